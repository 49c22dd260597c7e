package ads.tasks;

import com.google.android.gms.internal.ads.CollectionFuture;
import com.google.android.gms.internal.ads.FutureList;

import java.util.List;

public final class ListResult<V> extends CollectionFuture<V, List<V>> {

  /**
   * collect() runs only after the base constructor has taken the response and the true flag.
   */
  public ListResult(FutureList response) {
    super(response, true);
    collect();
  }
}
