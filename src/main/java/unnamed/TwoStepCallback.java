/*
 * Interface with two no-argument void callbacks; it carries no data and defines no required call
 * order.
 */
package unnamed;

public interface TwoStepCallback {
    void onPrimary();

    void onSecondary();
}
