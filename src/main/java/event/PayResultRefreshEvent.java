package event;

/** Bus event: a payment result asks the wallet screens to reload. */
public class PayResultRefreshEvent {
}
