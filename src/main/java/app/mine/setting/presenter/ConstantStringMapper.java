package app.mine.setting.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import io.reactivex.functions.Function;

/**
 * Ignores the result and emits the value given on construction.
 */
public final class ConstantStringMapper implements Function<Result, String> {
  private final String value;

  public ConstantStringMapper(String value) {
    this.value = value;
  }

  /**
   * The incoming result is never inspected; every item maps to the value given at construction.
   */
  @Override public final String apply(Result it) {
    return value;
  }
}
