package vallaNor.flagInterface.overCompileCo;

public class Candidate {
    public LuutConsumerBase consumer;

    public String name;

    public BaseItemMapper ownerInfo;
}
