package pelriren.masterpass.util;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): what a recurring payment order does. */
public enum ActionType {
    A, U, D
}
