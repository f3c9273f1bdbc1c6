package vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback;

public interface SpeedListener {

    void onSpeed(long diff,long total,int triggerCount);
}
