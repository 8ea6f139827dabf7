/*
 * Lets lambdas that throw checked exceptions be passed where a plain Consumer or Function is
 * needed, by casting them to forms that declare RuntimeException; because the throws type is
 * erased, a thrown checked exception propagates unchanged, without wrapping.
 */
package com.elnovio.util;

import java.util.function.Consumer;
import java.util.function.Function;

public final class UncheckedLambdas {

  private UncheckedLambdas() {
  }

  @FunctionalInterface
  public interface FunctionWithException<T, R, E extends Exception> {
    R apply(T t) throws E;
  }

  @FunctionalInterface
  public interface ConsumerWithException<T, E extends Exception> {
    void accept(T t) throws E;
  }

  @SuppressWarnings("unchecked")
  public static <T, E extends Exception> Consumer<T> uncheckedConsumer(ConsumerWithException<T, E> checkedConsumer) throws E {
    // The cast throws nothing; the throws E clause instead makes callers handle E where the
    // wrapper is created.
    ConsumerWithException<T, RuntimeException> uncheckedConsumer
      = (ConsumerWithException<T, RuntimeException>) checkedConsumer;
    return uncheckedConsumer::accept;
  }

  @SuppressWarnings("unchecked")
  public static <T, R, E extends Exception> Function<T, R> uncheckedFunction(FunctionWithException<T, R, E> checkedFunction) throws E {
    // Works the same way as uncheckedConsumer.
    FunctionWithException<T, R, RuntimeException> uncheckedFunction
      = (FunctionWithException<T, R, RuntimeException>) checkedFunction;
    return uncheckedFunction::apply;
  }

}
