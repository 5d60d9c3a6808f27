package n_data_integrations.dtos.plan;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Draws random numeric ids and keeps the first one that the caller's existence check reports as
 * free.
 */
public final class IdUtilities {

    /**
     * Draws a number with exactly length digits, turns it into an id through idFn and draws again
     * for as long as existsByIdFn answers true.
     */
    public static <T> CompletionStage<T> generateRandomUniqueID(int length, Function<Long, T> idFn,
                                                                Function<T, CompletionStage<Boolean>> existsByIdFn) {
        long lowest = (long) Math.pow(10, length - 1);
        T candidate = idFn.apply(ThreadLocalRandom.current().nextLong(lowest, lowest * 10));
        return existsByIdFn.apply(candidate).thenCompose(exists -> exists
                ? generateRandomUniqueID(length, idFn, existsByIdFn)
                : CompletableFuture.completedFuture(candidate));
    }

    /**
     * As generateRandomUniqueID, with baseId handed to the existence check beside each candidate.
     */
    public static <T> CompletionStage<T> generateRandomUniqueIDByFactory(String baseId, int length, Function<Long, T> idFn,
                                                                         BiFunction<String, T, CompletionStage<Boolean>> existsByIdFn) {
        return generateRandomUniqueID(length, idFn, candidate -> existsByIdFn.apply(baseId, candidate));
    }
}
