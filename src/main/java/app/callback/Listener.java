/*
 * Callback for a task's start, update and stop, each passing a code and a message.
 */
package app.callback;

public interface Listener {

    /**
     * 任务开始
     */
    void onStart(int code, String msg);

    void onUpdate(int code, String msg);

    void onStop(int code, String msg);
}
