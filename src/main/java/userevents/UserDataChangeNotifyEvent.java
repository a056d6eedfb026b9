package userevents;

/** Posted when the stored user data changed. */
public class UserDataChangeNotifyEvent {
}
