package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import vallaNor.hiEvent.equalityReferenceTemp.executor.result.Loader;
import vallaNor.hiEvent.equalityReferenceTemp.executor.result.Result;

public class StringParser extends Loader{
    @Override
    public Result<String> load(String filePath) throws Exception {
        return new NullResult(this, filePath);
    }
}
