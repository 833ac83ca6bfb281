/*
 * A startable connection that exposes its session and receives connect errors, messages and
 * disconnects.
 */
package unnamed;

public interface ServiceConnector extends SessionBase {
    void setCallback(Callback callback);

    void onConnectError(String error);

    void onMessage(String message);

    void onDisconnect(String reason);

    void start();

    boolean isStarted();

    Session getSession();
}
