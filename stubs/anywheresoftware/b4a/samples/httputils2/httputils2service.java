// Stand-in for the HttpUtils2 library's service: hands a finished job to the JobDone sub of the
// module that started it, once that module's activity is resumed.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.keywords.Common;

public class httputils2service {
    public static String _process_globals() {
        return "";
    }

    static void _completejob(httpjob job) {
        job.ba.runWhenResumed(() -> {
            try {
                Common.CallSubNew2(job.ba, job._target, "JobDone", job);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
