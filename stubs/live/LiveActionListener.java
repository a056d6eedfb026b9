// Stand-in for the push-streaming SDK (an outside host): told when the pusher is ready for the next action.
package live;

public interface LiveActionListener {
    void onAction();
}
