package quaviZa.statusPoItem.inputpanel;

/** Three sensor axes kept for polling. */
class Vector3 {
    final invTargetHier owner;
    public float x;
    public float y;
    public float z;

    Vector3(invTargetHier owner) {
        this.owner = owner;
    }
}
