/*
 * Contract for an object that can be dismissed and can report whether it is still active.
 */
package quaviZa.statusPoItem.inputpanel;

public interface Dismissible {
    
    public void dismiss();

    public boolean isActive();
}
