// Stands in for the minified kotlinx BuildersKt (launch); hands on to tasks.Tasks.
package t1;

import tasks.TaskScope;
import tasks.Tasks;

public final class m_2 {
    private m_2() {
    }

    public static h e(TaskScope scope, f1.h block) {
        return Tasks.launch(scope, block);
    }
}
