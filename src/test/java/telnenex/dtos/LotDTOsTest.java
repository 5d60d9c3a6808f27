/*
 * Checks the lot request and response DTOs through a plain Jackson ObjectMapper: request bodies
 * are read from JSON, required fields are enforced while reading, a missing stockType gets a
 * default, responses are written out and inspected by path, and the filter, listing-type and lot
 * status lookups resolve strings. The shared APP string supplies the appDetails object embedded in
 * several request bodies, and the roll helper builds the RollInfo values the detail response
 * carries.
 */
package telnenex.dtos;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.JsonMappingException;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static telnenex.dtos.FilterDTOs.FilterType;

class LotDTOsTest {

    /**
     * Plain mapper with no modules, so the required-field checks and the stockType default must
     * come from the DTO classes themselves.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * The appDetails JSON reused inside the listing and detail request bodies.
     */
    static final String APP = "{\"factoryId\":\"F1\",\"userWarehouseId\":\"W1\",\"deviceId\":\"D1\"}";

    @Test
    void lotRequestBodiesAreReadFromJson() throws Exception {
        AppDetails app = mapper.readValue(APP, AppDetails.class);
        assertEquals("W1", app.getUserWarehouseId());

        // Filter, FilterWithKey and FilterWithDisplayKey all take filterType and values; the last
        // two add a key or a display key.
        FilterDTOs.Filter filter = mapper.readValue("{\"filterType\":\"BUYER\",\"values\":[\"B1\"]}", FilterDTOs.Filter.class);
        assertEquals(FilterType.BUYER, filter.getFilterType());
        assertEquals("k", mapper.readValue("{\"key\":\"k\",\"filterType\":\"PO\",\"values\":[]}",
                FilterDTOs.FilterWithKey.class).getKey());
        assertEquals("Po", mapper.readValue("{\"displayKey\":\"Po\",\"filterType\":\"PO\",\"values\":[]}",
                FilterDTOs.FilterWithDisplayKey.class).getDisplayKey());

        // lotNo is sent and materialCode is not; materialCode reads as null, so it is optional,
        // while leaving out lotNo fails in the next test.
        LotDTOs.LotUpdateRequest update = mapper.readValue("{\"factoryId\":\"F1\",\"lotId\":\"LOT1\",\"supplierName\":\"S\","
                + "\"supplierPo\":\"SP\",\"fabricType\":\"T\",\"lotNo\":\"L1\"}", LotDTOs.LotUpdateRequest.class);
        // lotId is read from its string form into a BaseLotId.
        assertEquals(new FabricInspectionDTOs.BaseLotId("LOT1"), update.getLotId());
        assertNull(update.getMaterialCode());

        // lotIdList reads one BaseLotId per string.
        LotDTOs.DeleteLotRequest delete = mapper.readValue("{\"factoryId\":\"F1\",\"lotIdList\":[\"LOT1\",\"LOT2\"]}",
                LotDTOs.DeleteLotRequest.class);
        assertEquals(2, delete.getLotIdList().size());

        LotDTOs.LotLevelCommentAddRequest comment = mapper.readValue(
                "{\"factoryId\":\"F1\",\"baseLotId\":\"LOT1\",\"comment\":\"torn\"}", LotDTOs.LotLevelCommentAddRequest.class);
        assertEquals("torn", comment.getComment());

        // An explicit stockType takes the place of the default.
        LotDTOs.LotListingRequest listing = mapper.readValue("{\"appDetails\":" + APP
                + ",\"filters\":[{\"filterType\":\"PO\",\"values\":[\"P1\"]}],\"pageNo\":1,\"pageSize\":20,\"stockType\":\"WITH_ITEMS\"}",
                LotDTOs.LotListingRequest.class);
        assertEquals(FabricInspectionDTOs.StockType.WITH_ITEMS, listing.getStockType());
        assertEquals(FilterType.PO, listing.getFilters().get(0).getFilterType());

        LotDTOs.LotDetailRequest detail = mapper.readValue("{\"appDetails\":" + APP + ",\"lotId\":\"LOT1\"}",
                LotDTOs.LotDetailRequest.class);
        assertEquals("F1", detail.getAppDetails().getFactoryId());
    }

    @Test
    void aMissingOrNullRequiredFieldFails() {
        // Each body leaves out or nulls one field in turn (lotNo missing, factoryId null, pageNo
        // missing, lotId missing), and each read must fail with JsonMappingException.
        assertThrows(JsonMappingException.class, () -> mapper.readValue("{\"factoryId\":\"F1\",\"lotId\":\"LOT1\","
                + "\"supplierName\":\"S\",\"supplierPo\":\"SP\",\"fabricType\":\"T\"}", LotDTOs.LotUpdateRequest.class));
        assertThrows(JsonMappingException.class, () -> mapper.readValue(
                "{\"factoryId\":null,\"baseLotId\":\"LOT1\"}", LotDTOs.LotLevelCommentAddRequest.class));
        assertThrows(JsonMappingException.class, () -> mapper.readValue(
                "{\"appDetails\":" + APP + ",\"filters\":[],\"pageSize\":20}", LotDTOs.LotListingRequest.class));
        assertThrows(JsonMappingException.class, () -> mapper.readValue(
                "{\"appDetails\":" + APP + "}", LotDTOs.LotDetailRequest.class));
    }

    @Test
    void stockTypeDefaultsWhenAbsentAndStaysNullWhenSentAsNull() throws Exception {
        // The body has no closing brace so each case can append its own ending; leaving stockType
        // out gives WITH_BCTX, but an explicit null stays null, so the default applies only when
        // the field is absent.
        String body = "{\"appDetails\":" + APP + ",\"filters\":[],\"pageNo\":1,\"pageSize\":20";
        assertEquals(FabricInspectionDTOs.StockType.WITH_BCTX,
                mapper.readValue(body + "}", LotDTOs.LotListingRequest.class).getStockType());
        assertNull(mapper.readValue(body + ",\"stockType\":null}", LotDTOs.LotListingRequest.class).getStockType());
    }

    @Test
    void lotResponsesAreWrittenToJson() throws Exception {
        // The expected strings hold only the fields set through the builder.
        assertEquals("{\"status\":\"SUCCESS\"}", mapper.writeValueAsString(
                LotDTOs.LotUpdateResponse.builder().status(FabricInspectionDTOs.Status.SUCCESS).build()));
        assertEquals("{\"status\":\"FAILURE\",\"errorMessage\":\"no lot\"}", mapper.writeValueAsString(
                LotDTOs.LotLevelCommentAddResponse.builder().status(FabricInspectionDTOs.Status.FAILURE).errorMessage("no lot").build()));

        // valueToTree lets nested values be checked by JSON pointer; each item's lotId is written
        // as its string.
        JsonNode deleted = mapper.valueToTree(LotDTOs.DeleteLotResponse.builder().responseList(List.of(
                new LotDTOs.DeleteLotItemResponse(new FabricInspectionDTOs.BaseLotId("LOT1"), FabricInspectionDTOs.Status.SUCCESS, List.of()),
                new LotDTOs.DeleteLotItemResponse(new FabricInspectionDTOs.BaseLotId("LOT2"), FabricInspectionDTOs.Status.FAILURE,
                        List.of("inspected")))).build());
        assertEquals("LOT2", deleted.at("/responseList/1/lotId").asText());
        assertEquals("inspected", deleted.at("/responseList/1/errors/0").asText());

        // Arguments are positional: the seventh is written as fabricType and the twelfth as
        // inHouseDate, so reordering the constructor parameters breaks the paths checked below.
        LotDTOs.LotListingMetadataHeader header = new LotDTOs.LotListingMetadataHeader("Sup", "SP1", "Buyer", null, "PO1", "Style",
                "Denim", "L7", "Blue", null, "M1", "2026-12-01", null, null, null, null, null);
        LotDTOs.LotDetailResponse response = new LotDTOs.LotDetailResponse(
                new LotDTOs.LotDetailInfo(new FabricInspectionDTOs.BaseLotId("LOT1"), LotDTOs.LotStatus.IN_PROGRESS, header),
                List.of(roll("ROLL1", RollDTOs.RollStatus.PASSED, RollDTOs.RollInspectionResult.PASSED),
                        roll("ROLL2", RollDTOs.RollStatus.COMMERCIALLY_APPROVED, RollDTOs.RollInspectionResult.FAILED)),
                false);
        // The detail response nests lot info under lotInfo with metadata inside it, and each roll
        // under rollInfoList with baseRollId, status and inspectionResult.
        JsonNode detail = mapper.valueToTree(response);
        assertEquals("LOT1", detail.at("/lotInfo/lotId").asText());
        assertEquals("IN_PROGRESS", detail.at("/lotInfo/status").asText());
        assertEquals("Denim", detail.at("/lotInfo/metadata/fabricType").asText());
        assertEquals("2026-12-01", detail.at("/lotInfo/metadata/inHouseDate").asText());
        assertEquals("ROLL1", detail.at("/rollInfoList/0/baseRollId").asText());
        // Roll status and inspection result are separate fields: ROLL2 is COMMERCIALLY_APPROVED
        // while its result is FAILED.
        assertEquals("FAILED", detail.at("/rollInfoList/1/inspectionResult").asText());
        assertEquals("COMMERCIALLY_APPROVED", detail.at("/rollInfoList/1/status").asText());

        // The fabric variant is written as its enum name and the eleventh argument as fileKeyOpt.
        JsonNode metadata = mapper.valueToTree(new LotDTOs.TestReportLotListingMetadata(FabricInspectionDTOs.FabricVariant.KNIT,
                "Sup", "SP1", "Buyer", "PLM1", "PO1", "Style", "Jersey", "Red", "Red", "key.pdf", "pass", "Item", "I1", "R01"));
        assertEquals("KNIT", metadata.get("fabricVariant").asText());
        assertEquals("key.pdf", metadata.get("fileKeyOpt").asText());
    }

    /**
     * Builds a RollInfo with the given id, status and result; the roll number is the id plus -no
     * and the other values are fixed or null.
     */
    static RollDTOs.RollInfo roll(String id, RollDTOs.RollStatus status, RollDTOs.RollInspectionResult result) {
        return new RollDTOs.RollInfo(new FabricInspectionDTOs.BaseRollId(id), id + "-no", 50.0, 12.5, 60.0, 180.0, 1.0, 2.0,
                "A", status, result, true, null, null, null, null, FabricInspectionDTOs.GRNStatus.GENERATED, "GRN1",
                null, null, 49.5, null);
    }

    @Test
    void filterAndListingLookups() {
        // FilterType.fromString accepts aliases: item_name gives ITEM_NAMES, NAME gives ITEM_NAME,
        // Unit gives UOM and LOT_GRN_STATUS gives GRN_STATUS, while the constant name UOM itself
        // returns null.
        assertEquals(FilterType.ITEM_NAMES, FilterType.fromString("item_name"));
        assertEquals(FilterType.ITEM_NAME, FilterType.fromString("NAME"));
        assertEquals(FilterType.UOM, FilterType.fromString("Unit"));
        assertEquals(FilterType.GRN_STATUS, FilterType.fromString("LOT_GRN_STATUS"));
        assertNull(FilterType.fromString("UOM"));

        LotDTOs.LotListingType type = LotDTOs.LotListingType.fromString("lot_selection_listing");
        assertEquals(LotDTOs.LotListingType.LOT_SELECTION_LISTING, type);
        // assertSame shows the listing type holds the shared inputAppLotFilters list itself rather
        // than an equal one.
        assertSame(LotDTOs.inputAppLotFilters, type.getDefaultFilterTypesSupported());
        assertEquals(LotDTOs.faAppLotFilters, LotDTOs.LotListingType.FA_APP_TEST_REPORT_LOT_LISTING.getDefaultFilterTypesSupported());
        assertNull(LotDTOs.LotListingType.fromString("GRN_LISTING"));
        assertTrue(LotDTOs.grnFilters.contains(FilterType.ITEM_NAMES));
        assertEquals(List.of(FilterType.FABRIC_TYPE), LotDTOs.fabricComponentMappingListingFilters);
        // lotReportsFilters cannot be changed; adding to it throws.
        assertThrows(UnsupportedOperationException.class, () -> LotDTOs.lotReportsFilters.add(FilterType.PLM));
    }

    @Test
    void lotStatusAndActionLookups() {
        // PASSED and FAILED count as inspection complete and IN_PROGRESS does not; lookups ignore
        // case and give null for unknown names.
        assertTrue(LotDTOs.LotStatus.fromString("passed").isInspectionComplete());
        assertTrue(LotDTOs.LotStatus.fromString("FAILED").isInspectionComplete());
        assertFalse(LotDTOs.LotStatus.fromString("In_Progress").isInspectionComplete());
        assertNull(LotDTOs.LotStatus.fromString("DONE"));
        assertEquals(LotDTOs.LotAction.LOT_INSPECTION_RESET, LotDTOs.LotAction.fromString("lot_inspection_reset"));
        assertNull(LotDTOs.LotAction.fromString("LOT_MOVED"));
    }
}
