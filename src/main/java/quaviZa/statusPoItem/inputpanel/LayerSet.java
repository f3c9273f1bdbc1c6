/*
 * Holds two Vector3 values and one LayerInfo, each built from the same invTargetHier, which is
 * also kept.
 */
package quaviZa.statusPoItem.inputpanel;

class LayerSet {
    LayerSet(invTargetHier p) {
        owner = p;
        first = new Vector3(p);
        second = new Vector3(p);
        third = new LayerInfo(p);
    }

    final invTargetHier owner;
    public Vector3 first;
    public Vector3 second;
    public LayerInfo third;
}
