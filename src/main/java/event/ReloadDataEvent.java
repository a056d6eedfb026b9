package event;

/** Asks the profile pages to load their data again. */
public class ReloadDataEvent {
}
