package upload;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs publish tasks one after another on a worker thread; tasks lists them (ended ones too, until cancelled). */
public class UploadTaskManager {
    private static final UploadTaskManager INSTANCE = new UploadTaskManager();
    public final List<UploadTask> tasks = new CopyOnWriteArrayList<>();
    private final ExecutorService queue = Executors.newSingleThreadExecutor();

    public static UploadTaskManager getInstance() {
        return INSTANCE;
    }

    /** Queues the task; it starts once the tasks before it have ended. */
    public void addTask(UploadTask task) {
        task.taskState = 1;
        tasks.add(task);
        queue.execute(task);
    }
}
