// Stand-in: WorkManager's androidx.work.impl.model.WorkSpec under its minified name (it wraps the
// real one, a final class).
package da;

import androidx.work.impl.model.WorkSpec;

public final class o_2 {
  public final WorkSpec workSpec;

  public o_2(WorkSpec workSpec) {
    this.workSpec = workSpec;
  }
}
