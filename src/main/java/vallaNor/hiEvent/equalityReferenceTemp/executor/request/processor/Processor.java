/*
 * An abstract step that takes a location string and returns a result string, such as the path of a
 * processed file.
 */
package vallaNor.hiEvent.equalityReferenceTemp.executor.request.processor;

public abstract class Processor {

    public abstract String process(String location);
}
