package pelriren.masterpass.management;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the operations of the Masterpass service. */
public enum ServiceMethod {
    CHECK_MASTERPASS,
    REGISTER_CARD,
    LINK_CARD_TO_CLIENT,
    GET_CARDS,
    DELETE_CARD,
    PURCHASE,
    VALIDATE_TRANSACTION,
    VALIDATE_TRANSACTION_3D,
    ADD_CARD_TO_MASTERPASS,
    RECURRING_PAYMENT,
    COMPLETE_REGISTER,
    REGISTER_AND_PURCHASE
}
