/*
 * Checks the material storage DTOs with a plain ObjectMapper: the roll detail, fabric and trim
 * storage requests are read from JSON with their optional fields, the responses are written out,
 * and a missing appDetails or lotId must fail the read. APP holds the appDetails object placed in
 * each request body.
 */
package telnenex.dtos.warehouse;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import telnenex.dtos.FabricInspectionDTOs;
import telnenex.dtos.RollDTOs;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MaterialStorageDTOsTest {

    private final ObjectMapper mapper = new ObjectMapper();
    /**
     * No deviceId is given here, so reading AppDetails does not need it.
     */
    private static final String APP = "{\"factoryId\":\"F1\",\"userWarehouseId\":\"W1\"}";

    @Test
    void storageRequestsAreReadAndResponsesWritten() throws Exception {
        // locationId is absent and reads as null.
        MaterialStorageDTOs.MaterialStorageRollDetailsRequest rolls = mapper.readValue("{\"appDetails\":" + APP
                + ",\"lotId\":\"LOT1\",\"grnNumber\":\"G1\"}", MaterialStorageDTOs.MaterialStorageRollDetailsRequest.class);
        assertEquals(new FabricInspectionDTOs.BaseLotId("LOT1"), rolls.getLotId());
        assertNull(rolls.getLocationId());

        // The second fabric entry has only rollNo, so its length reads as null and grnNumber is
        // not required.
        MaterialStorageDTOs.FabricMaterialStorageRequest fabric = mapper.readValue("{\"appDetails\":" + APP
                + ",\"locationId\":\"BAY1\",\"fabricDetails\":[{\"grnNumber\":\"G1\",\"rollNo\":\"R1\",\"length\":42.5},{\"rollNo\":\"R2\"}]}",
                MaterialStorageDTOs.FabricMaterialStorageRequest.class);
        assertEquals(42.5, fabric.getFabricDetails().get(0).getLength());
        assertNull(fabric.getFabricDetails().get(1).getLength());

        MaterialStorageDTOs.TrimMaterialStorageRequest trim = mapper.readValue("{\"appDetails\":" + APP
                + ",\"itemCode\":\"BTN\",\"trimDetails\":[{\"grnNumber\":\"G2\",\"color\":\"Red\",\"size\":\"M\",\"qty\":100}]}",
                MaterialStorageDTOs.TrimMaterialStorageRequest.class);
        // An integer qty reads into a Double as 100.0.
        assertEquals(100.0, trim.getTrimDetails().get(0).getQty());

        // The errors list is written after status.
        assertEquals("{\"status\":\"FAILURE\",\"errors\":[\"full\"]}", mapper.writeValueAsString(
                new MaterialStorageDTOs.MaterialStorageResponse(FabricInspectionDTOs.Status.FAILURE, List.of("full"))));
        // totalCapacity sits beside the roll list; the RollInfo fields left null do not stop
        // writing.
        JsonNode details = mapper.valueToTree(new MaterialStorageDTOs.MaterialStorageFabricRollDetailsResponse(List.of(
                new RollDTOs.RollInfo(new FabricInspectionDTOs.BaseRollId("ROLL1"), "R1", 40.0, null, null, null, null, null, null,
                        RollDTOs.RollStatus.PASSED, RollDTOs.RollInspectionResult.PASSED, true, null, null, null, null,
                        null, "G1", null, null, null, null)), 500.0));
        assertEquals("ROLL1", details.at("/rollInfoList/0/baseRollId").asText());
        assertEquals(500.0, details.get("totalCapacity").asDouble());
    }

    @Test
    void appDetailsAndLotIdAreRequired() {
        // A body without appDetails, or without lotId, must fail to read.
        assertThrows(JsonMappingException.class, () -> mapper.readValue("{\"lotId\":\"LOT1\"}",
                MaterialStorageDTOs.MaterialStorageRollDetailsRequest.class));
        assertThrows(JsonMappingException.class, () -> mapper.readValue("{\"appDetails\":" + APP + "}",
                MaterialStorageDTOs.MaterialStorageRollDetailsRequest.class));
    }
}
