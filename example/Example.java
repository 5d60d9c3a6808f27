import com.fasterxml.jackson.databind.ObjectMapper;
import telnenex.dtos.FabricInspectionDTOs;
import telnenex.dtos.LotDTOs;
import telnenex.dtos.RollDTOs.RollStatus;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A short tour of the library: run it with the command in README.md.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // A listing request without stockType gets WITH_BCTX.
        LotDTOs.LotListingRequest request = new ObjectMapper().readValue(
                "{\"appDetails\":{\"factoryId\":\"F1\"},\"filters\":[{\"filterType\":\"BUYER\",\"values\":[\"Acme\"]}],"
                        + "\"pageNo\":1,\"pageSize\":20}", LotDTOs.LotListingRequest.class);
        System.out.println("Listing request: " + request);

        // The existence check says the first candidate is taken, so a second one is drawn.
        AtomicInteger asked = new AtomicInteger();
        FabricInspectionDTOs.VersionedLotId lotId = FabricInspectionDTOs.VersionedLotId
                .generateVersionedLotId(candidate -> CompletableFuture.completedFuture(asked.incrementAndGet() == 1))
                .toCompletableFuture().join();
        System.out.println("New lot id: " + lotId + " (candidates checked: " + asked.get() + ")");

        System.out.println("IN_PROGRESS -> PASSED allowed: " + RollStatus.IN_PROGRESS.isStatusTransferAllowed(RollStatus.PASSED));
        System.out.println("PASSED -> IN_PROGRESS allowed: " + RollStatus.PASSED.isStatusTransferAllowed(RollStatus.IN_PROGRESS));

        FabricInspectionDTOs.Distance length = new FabricInspectionDTOs.Distance(100.0, FabricInspectionDTOs.UoM.DistanceUnit.M);
        System.out.println("100 m in yards: " + length.toYards());
    }
}
