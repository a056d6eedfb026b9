package userevents;

/** Posted when the user's profile fields (gender, birthday) changed. */
public class UserInfoChangedEvent {
}
