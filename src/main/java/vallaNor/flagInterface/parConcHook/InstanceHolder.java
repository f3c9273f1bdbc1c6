/*
 * Holds the shared FacilityHook, built when this class is initialized.
 */
package vallaNor.flagInterface.parConcHook;

class InstanceHolder{
    static FacilityHook INSTANCE = new FacilityHook();
    private InstanceHolder() {
    }
}
