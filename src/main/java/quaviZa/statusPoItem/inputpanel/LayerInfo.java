package quaviZa.statusPoItem.inputpanel;

/** Three sensor axes kept for polling. */
class LayerInfo {
    final invTargetHier owner;
    public float x;
    public float y;
    public float z;

    LayerInfo(invTargetHier owner) {
        this.owner = owner;
    }
}
