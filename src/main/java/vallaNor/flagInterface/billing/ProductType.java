package vallaNor.flagInterface.billing;

/**
 * What a billing answer is about: the product kind (IN_APP / INAPP, SUBS) or the step that failed, handed to
 * {@link BillingCallbacks#onError} and {@link BillingCallbacks#onFailure}.
 */
public enum ProductType {
    IN_APP,
    INAPP,
    SUBS,
    SETUP,
    PRODUCT_DETAILS,
    QUERY,
    ACKNOWLEDGE,
    CONSUME,
    PURCHASE
}
