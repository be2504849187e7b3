package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * 按 kind 选择执行方式的 Executor：新线程、主线程 Handler 或直接在当前线程运行。
 */
public final class SwitchExecutor implements Executor {

    public final int kind;

    public SwitchExecutor(int executorId) {
        this.kind = executorId;
    }

    @Override
    public void execute(Runnable task) {
        // Kind 1 posts to a main-thread handler, and kind 0 starts a new thread for each
        // task. Any other kind runs the task on the caller's thread, so its exceptions reach the
        // caller.
        switch (this.kind) {
            case 1:
                new Handler(Looper.getMainLooper()).post(task);
                break;
            case 0:
                new Thread(task).start();
                break;
            default:
                task.run();
        }
    }
}
