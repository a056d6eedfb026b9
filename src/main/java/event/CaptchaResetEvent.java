package event;

/** Posted when a sent code has expired: the phone step resets its image code. */
public class CaptchaResetEvent {
}
