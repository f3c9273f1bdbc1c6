package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import vallaNor.hiEvent.equalityReferenceTemp.executor.result.StringLoader;
import vallaNor.hiEvent.equalityReferenceTemp.executor.result.Result;

public class StringParser extends StringLoader{
    @Override
    public Result<String> load(String filePath) throws Exception {
        return new NullResult(this, filePath);
    }
}
