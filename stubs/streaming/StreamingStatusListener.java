// Stand-in for the push-streaming SDK (an outside host): the streaming layer's status callbacks.
package streaming;

public interface StreamingStatusListener {
    void onRestartStreamingHandled(int code);

    void onRecordAudioFailedHandled(int code);
}
