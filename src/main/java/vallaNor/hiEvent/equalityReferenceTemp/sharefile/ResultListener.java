package vallaNor.hiEvent.equalityReferenceTemp.sharefile;

// Receives the outcome of a share: (id, result code, message).
public interface ResultListener {
    void onResult(String id, Integer code, String message);
}
