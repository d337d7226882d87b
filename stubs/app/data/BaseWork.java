// Stand-in: WorkManager's androidx.work.WorkRequest under its minified name.
package app.data;

import androidx.work.WorkRequest;

import java.util.Set;
import java.util.UUID;

import da.o_2;

public abstract class BaseWork extends WorkRequest {
  protected BaseWork(UUID id, o_2 spec, Set<String> tags) {
    super(id, spec.workSpec, tags);
  }
}
