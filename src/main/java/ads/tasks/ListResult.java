package ads.tasks;

import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.p6;

import java.util.List;

public final class ListResult<V> extends c8<V, List<V>> {

  /**
   * x() runs only after the base constructor has taken the response and the true flag.
   */
  public ListResult(p6 response) {
    super(response, true);
    x();
  }
}
