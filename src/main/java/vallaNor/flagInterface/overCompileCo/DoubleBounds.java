/*
 * Holds a minimum and a maximum as boxed Doubles. Both read as -1.0 until set, and because the
 * fields are boxed the setters accept null.
 */
package vallaNor.flagInterface.overCompileCo;

public class DoubleBounds {
    private Double maxValue = -1.0;

    private Double minValue = -1.0;

    public Double getMaxValue() {
        return maxValue;
    }
    public Double getMinValue() {
        return minValue;
    }
    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }
    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }
}
