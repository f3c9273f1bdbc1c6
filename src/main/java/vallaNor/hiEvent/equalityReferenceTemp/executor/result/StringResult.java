/*
 * A Result holding a string, whose owner is the StringLoader that created it. For every value it
 * reports isEmpty as true and returns a null error message.
 */
package vallaNor.hiEvent.equalityReferenceTemp.executor.result;

class StringResult extends Result<String> {

    final StringLoader owner;

    StringResult(StringLoader owner,String value) {
        super(value);
        this.owner = owner;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
