package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import android.text.TextUtils;

import vallaNor.hiEvent.equalityReferenceTemp.executor.view.Target;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class DownloadManager {
    private Executor executor;
    private Map<Integer, String> paths = Collections.synchronizedMap(new HashMap<Integer, String>());
    private List<DownloadTask> tasks;
    private Object lock = new Object();
    private DownloadConfig config;

    public DownloadManager(DownloadConfig config) {
        this.tasks = new ArrayList<DownloadTask>();
        this.config = config;
        this.executor = config.getExecutor();
    }

    private void addTaskLocked(DownloadTask task) {
        synchronized (lock) {
            tasks.add(task);
        }
    }


    public void submit(DownloadTask task) {
        addTaskLocked(task);
        executor.execute(task);
    }

    public int countTasksWithPrefix(String prefix) {
        synchronized (lock) {
            if (TextUtils.isEmpty(prefix)) {
                return tasks.size();
            } else {
                int matchCount = 0;
                for (DownloadTask task : tasks) {
                    DownloadRequest req = task.getRequest();
                    String name = req.getName();
                    if (name == null) {
                        name = DownloadConfig.getEmptyValue();
                    }
                    if (name.startsWith(prefix)) {
                        matchCount++;
                    }
                }
                return matchCount;
            }
        }
    }

    public boolean updateCallback(String key, String filePath, Target callback) {
        synchronized (lock) {
            for (DownloadTask task : tasks) {
                DownloadRequest req = task.getRequest();
                String url = req.getUrl();
                String path = req.getFilePath();
                if(url.equals(key) && path.equals(filePath)){
                    task.setCallback(callback);
                    return true;
                }
            }
        }
        return false;
    }

    public DownloadConfig getConfig() {
        return config;
    }

    public void putPath(Target target,String path){
        paths.put(target.targetId(),path);
    }

    public List<DownloadTask> getTasks() {
        synchronized (lock) {
            List<DownloadTask> allTasks = new ArrayList<>();
            allTasks.addAll(tasks);
            return allTasks;
        }
    }

    public void cancelAll() {
        synchronized (lock) {
            for (DownloadTask task : tasks) {
                task.cancel();
            }
        }
        paths.clear();
    }

    public void removeTask(DownloadTask task) {
        synchronized (lock) {
            tasks.remove(task);
        }
    }

    public void removePath(Target target){
        paths.remove(target.targetId());
    }

    public String getPath(Target target){
       return paths.get(target.targetId());
    }
}
