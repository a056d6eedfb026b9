// Stand-in for the maker's IM SDK chat-record store: no local or remote records here.
package chatrecord;

public class ChatRecordManager {

    public static void clearLocal() {
    }

    public static void clearRemote() {
    }
}
