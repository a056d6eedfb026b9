// Stand-in for the push SDK wrapper: DefaultPushManager, the no-push default.
package push;

public class DefaultPushManager extends PushManager {
}
