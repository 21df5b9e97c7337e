/*
 * Runs submitted tasks on a small thread pool whose threads are named TaskExecutor-1,
 * TaskExecutor-2 and so on.
 */
package app.thread;

import com.security.inner.pnlcaoo.x;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor implements TaskRunner {
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    
    //工作队列
    private final BlockingQueue<Runnable> workQueue;

    //线程生成工厂类
    private final ThreadFactory threadFactory;

    //线程池
    private final ThreadPoolExecutor executor;

    private static final int KEEP_ALIVE_TIME = 20;

    public TaskExecutor() {
        // With this unbounded queue, tasks beyond the running one wait in order, because
        // ThreadPoolExecutor adds threads above the core size only when the queue refuses a task.
        workQueue = new LinkedBlockingQueue<>();
        threadFactory = new WorkerThreadFactory();
        //创建ThreadPoolExecutor即线程池执行器
        executor = new ThreadPoolExecutor(
                1,      //核心池大小
                5,    //线程池最大线程数
                KEEP_ALIVE_TIME,  //存活时间
                keepAliveUnit, //时间单位
                workQueue,  //工作队列
                threadFactory); //线程生成工厂类
    }

    @Override
    public void execute(Runnable runnable) {
        // A task that throws ends its thread; the pool replaces it with a new thread, so the name
        // number keeps rising.
        executor.execute(runnable);
    }
    
    //线程生成工厂类
    private static class WorkerThreadFactory implements ThreadFactory {
        private int threadCount = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "TaskExecutor-" + ++threadCount);
        }

    }
}
