/*
 * Mutable holder that groups a consumer, a name and owner info.
 */
package vallaNor.flagInterface.overCompileCo;

public class Candidate {
    public LoaderConsumerBase consumer;

    public String name;

    public BaseItemMapper ownerInfo;
}
