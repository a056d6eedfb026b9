// Stand-in for the maker's IM SDK chat-record store: it keeps no records apart from the IM's conversations, which IMCore.clearRecords clears.
package chatrecord;

/**
 * Clears the chat records on the device (clearLocal) and on the IM server (clearRemote). The IM
 * stand-in has no server, and its conversations are cleared once, by IMCore.clearRecords: nothing
 * is left here to clear.
 */
public class ChatRecordManager {

    public static void clearLocal() {
    }

    public static void clearRemote() {
    }
}
