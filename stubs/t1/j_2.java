// Stands in for the minified kotlinx CoroutineScope; tasks.TaskScope is its full form.
package t1;

public interface j_2 {
}
