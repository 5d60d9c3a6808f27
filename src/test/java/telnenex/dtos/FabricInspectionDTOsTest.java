/*
 * Exercises the fabric-inspection DTOs with JUnit: random id generation driven by a
 * caller-supplied existence check, the text, JSON and Mongo forms of the lot, roll and BOM ids,
 * enum lookups from strings, unit conversions, item-catalogue documents, error objects and upload
 * responses. Each test builds its values directly or reads them through Jackson, registering the
 * custom id serializers in a SimpleModule where those are under test, so both the default and the
 * custom paths are covered. Nothing is shared between tests except the mapper field, which is only
 * used to read and write.
 */
package telnenex.dtos;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import org.bson.Document;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import telnenex.dtos.FabricInspectionDTOs.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static java.util.concurrent.CompletableFuture.completedFuture;
import static org.junit.jupiter.api.Assertions.*;

class FabricInspectionDTOsTest {

    /**
     * Default mapper with no modules registered, so the id classes must turn into and back from
     * their text form without the custom serializers, as idTextFormsRoundTrip checks.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void idsAreGeneratedThroughTheExistenceCheck() {
        // Every existence check here answers false, so the first random candidate is accepted; the
        // assertions only pin the prefix and a ten-digit number, such as ROLL followed by ten
        // digits.
        VersionedRollId roll = VersionedRollId.generateVersionedRollId(id -> completedFuture(false)).toCompletableFuture().join();
        assertTrue(roll.getId().toString().matches("ROLL\\d{10}"), roll.toString());
        VersionedBOMId bom = VersionedBOMId.generateVersionedBOMId(id -> completedFuture(false)).toCompletableFuture().join();
        // A versioned BOM id prints its version after an underscore, so a fresh one reads BOM, ten
        // digits and then _1.
        assertTrue(bom.toString().matches("BOM\\d{10}_1"), bom.toString());
        List<String> bases = new ArrayList<>();
        // The by-factory variant hands its base string to the check beside each candidate; bases
        // ending up as just B1 shows exactly one candidate was checked.
        BOMItemId item = BOMItemId.generateBOMItemId("B1", (base, id) -> {
            bases.add(base);
            return completedFuture(false);
        }).toCompletableFuture().join();
        assertEquals(List.of("B1"), bases);
        assertTrue(item.toString().matches("BMI\\d{10}"), item.toString());

        // generate() takes no existence check and starts at version 1; increment gives an id with
        // the same base and the version plus one, and the text form parses back to an equal id.
        VersionedLotId fresh = VersionedLotId.generate();
        assertEquals(1, fresh.getVersion());
        assertEquals(new VersionedLotId(fresh.getId(), 2), fresh.increment());
        assertEquals(fresh, new VersionedLotId(fresh.toString()));
        // Each increment adds one, so two of them take version 1 to 3.
        assertEquals(3, VersionedRollId.generate().increment().increment().getVersion());
        assertEquals(2, VersionedBOMId.generate().increment().getVersion());
    }

    @Test
    void aTakenLotIdIsSkipped() {
        // Records every candidate handed to the check; answering true only while the list holds
        // one entry makes the first candidate taken and the second free.
        List<BaseLotId> asked = new ArrayList<>();
        VersionedLotId lot = VersionedLotId.generateVersionedLotId(id -> {
            asked.add(id);
            return completedFuture(asked.size() == 1);
        }).toCompletableFuture().join();
        // Exactly two candidates are checked and the returned base is the second, so the taken
        // first id is not handed back and the search stops at the first free one.
        assertEquals(2, asked.size());
        assertEquals(asked.get(1), lot.getId());
        assertNotEquals(asked.get(0), lot.getId());
        assertTrue(lot.getId().toString().matches("LOT\\d{10}"), lot.toString());
        // A generated lot id starts at version 1 even after a retry.
        assertEquals(1, lot.getVersion());
    }

    @Test
    void idTextFormsRoundTrip() throws Exception {
        // The text form is prefix, base number, underscore, version: LOT42_3 parses to base 42
        // with version 3 and prints back unchanged.
        VersionedLotId lot = new VersionedLotId("LOT42_3");
        assertEquals(new BaseLotId(42L), lot.getId());
        assertEquals(3, lot.getVersion());
        assertEquals("LOT42_3", lot.toString());
        assertEquals(new VersionedRollId(new BaseRollId(7L), 1), new VersionedRollId("ROLL7_1"));
        assertEquals("BOM5_2", new VersionedBOMId("BOM5_2").toString());
        // getId keeps only the base part, so BOM5_2 yields the BaseBOMId BOM5.
        assertEquals(new BaseBOMId("BOM5"), new VersionedBOMId("BOM5_2").getId());
        // A base id built from a number prints as its prefix followed by the number, here BMI9.
        assertEquals("BMI9", new BOMItemId(9L).toString());

        // With the default mapper both base and versioned ids are written as plain JSON strings
        // and read back from them.
        assertEquals("[\"LOT1\",\"ROLL1_2\"]", mapper.writeValueAsString(
                List.of(new BaseLotId("LOT1"), new VersionedRollId("ROLL1_2"))));
        assertEquals(new BaseLotId("LOT1"), mapper.readValue("\"LOT1\"", BaseLotId.class));
        assertEquals(new VersionedRollId("ROLL1_2"), mapper.readValue("\"ROLL1_2\"", VersionedRollId.class));

        // The custom serializer and deserializer pairs must give the same string form, for example
        // BaseBOMId(2) becomes BOM2, and ids built from numbers equal the ones parsed from
        // strings.
        ObjectMapper custom = new ObjectMapper().registerModule(new SimpleModule()
                .addSerializer(BaseLotId.class, new BaseLotIdSerializer())
                .addDeserializer(BaseLotId.class, new BaseLotIdDeserializer())
                .addSerializer(BaseBOMId.class, new BaseBOMIdSerializer())
                .addDeserializer(BaseBOMId.class, new BaseBOMIdDeserializer())
                .addSerializer(BOMItemId.class, new BOMItemIdSerializer())
                .addDeserializer(BOMItemId.class, new BOMItemIdDeserializer()));
        assertEquals("[\"LOT1\",\"BOM2\",\"BMI3\"]", custom.writeValueAsString(
                List.of(new BaseLotId(1L), new BaseBOMId(2L), new BOMItemId(3L))));
        assertEquals(new BaseLotId("LOT1"), custom.readValue("\"LOT1\"", BaseLotId.class));
        assertEquals(new BaseBOMId("BOM2"), custom.readValue("\"BOM2\"", BaseBOMId.class));
        assertEquals(new BOMItemId("BMI3"), custom.readValue("\"BMI3\"", BOMItemId.class));
    }

    @Test
    void malformedVersionedIdTextIsRefused() {
        // Text with two underscores, none, or an empty version is refused with a message naming
        // the id kind; a non-numeric version gets past that check and fails in number parsing with
        // NumberFormatException instead.
        assertEquals("Invalid versioned Lot String", assertThrows(Exception.class, () -> new VersionedLotId("LOT_1_2")).getMessage());
        assertEquals("Invalid versioned Lot String", assertThrows(Exception.class, () -> new VersionedLotId("LOT42_")).getMessage());
        assertThrows(NumberFormatException.class, () -> new VersionedLotId("LOT42_x"));
        assertEquals("Invalid versioned Roll String", assertThrows(Exception.class, () -> new VersionedRollId("ROLL1")).getMessage());
        assertEquals("Invalid versioned BOM String", assertThrows(Exception.class, () -> new VersionedBOMId("B_1_2")).getMessage());
    }

    @Test
    void versionedIdsTakeTheirMongoShapes() throws Exception {
        // The Mongo serializers write each versioned id as an object holding a base field and a
        // version field rather than a single string.
        ObjectMapper mongo = new ObjectMapper().registerModule(new SimpleModule()
                .addSerializer(VersionedLotId.class, new VersionedLotIdMongoSerializer())
                .addDeserializer(VersionedLotId.class, new VersionedLotIdMongoDeserializer())
                .addSerializer(VersionedRollId.class, new VersionedRollIdMongoSerializer())
                .addDeserializer(VersionedRollId.class, new VersionedRollIdMongoDeserializer())
                .addSerializer(VersionedBOMId.class, new VersionedBOMIdMongoSerializer())
                .addDeserializer(VersionedBOMId.class, new VersionedBOMIdMongoDeserializer()));
        assertEquals("{\"base_lot_id\":\"LOT1\",\"version\":2}", mongo.writeValueAsString(new VersionedLotId("LOT1_2")));
        assertEquals("{\"base_roll_id\":\"ROLL1\",\"version\":3}", mongo.writeValueAsString(new VersionedRollId("ROLL1_3")));
        assertEquals("{\"base_bom_id\":\"BOM1\",\"version\":4}", mongo.writeValueAsString(new VersionedBOMId("BOM1_4")));
        // Field order in the input does not matter: version before base_lot_id still reads back as
        // LOT1_2.
        assertEquals(new VersionedLotId("LOT1_2"), mongo.readValue("{\"version\":2,\"base_lot_id\":\"LOT1\"}", VersionedLotId.class));
        assertEquals(new VersionedRollId("ROLL1_3"), mongo.readValue("{\"base_roll_id\":\"ROLL1\",\"version\":3}", VersionedRollId.class));
        assertEquals(new VersionedBOMId("BOM1_4"), mongo.readValue("{\"base_bom_id\":\"BOM1\",\"version\":4}", VersionedBOMId.class));

        // fromDocument reads the same two fields from a BSON Document; the base key comes from the
        // shared constant and the version key is the literal version.
        assertEquals(new VersionedLotId("LOT9_5"),
                VersionedLotId.fromDocument(new Document(FabricInspectionDTOs.BASE_LOT_ID, "LOT9").append("version", 5)));
        assertEquals(new VersionedBOMId("BOM9_6"),
                VersionedBOMId.fromDocument(new Document(FabricInspectionDTOs.BASE_BOM_ID, "BOM9").append("version", 6)));
    }

    @Test
    void fabricConfigsAreReadFromJson() throws Exception {
        // Map keys in the JSON are TemplateVariant names; fromString ignores case, so
        // Knit_Template finds the KNIT_TEMPLATE entry, and a variant that is absent from the map
        // gives null.
        FiTemplateConfigs.FabricTemplateByVariantConfig byVariant = mapper.readValue("{\"variantToFabricTemplateConfigMap\":"
                + "{\"KNIT_TEMPLATE\":{\"fields\":[{\"key\":\"gsm\",\"display\":\"GSM\",\"displayOrder\":2}]}}}",
                FiTemplateConfigs.FabricTemplateByVariantConfig.class);
        FiTemplateConfigs.FiFieldConfig field = byVariant.getVariantToFabricTemplateConfigMap()
                .get(TemplateVariant.fromString("Knit_Template")).getFields().get(0);
        assertEquals("GSM", field.getDisplay());
        assertEquals(2, field.getDisplayOrder());
        assertNull(byVariant.getVariantToFabricTemplateConfigMap().get(TemplateVariant.WOVEN_TEMPLATE));

        // The second field has no displayOrder and reads as null, so that value is optional and
        // boxed.
        LocationTemplateConfigs.LocationTemplateConfig location = mapper.readValue(
                "{\"fields\":[{\"key\":\"bay\",\"display\":\"Bay\",\"displayOrder\":2},{\"key\":\"bin\",\"display\":\"Bin\"}]}",
                LocationTemplateConfigs.LocationTemplateConfig.class);
        assertEquals("bin", location.getFields().get(1).getKey());
        assertNull(location.getFields().get(1).getDisplayOrder());

        // Units, penalty points keyed by defect and hole level, and the roll-level threshold flag
        // are read; useFabricDefectV2 is absent from the JSON yet its getter yields false, so it
        // defaults to false rather than null.
        FabricInspectionConfig config = mapper.readValue("{\"factoryId\":\"F1\",\"uoMConfig\":{\"weight\":\"KG\",\"length\":\"YARD\","
                + "\"width\":\"INCH\"},\"penaltyPointsConfig\":{\"pointsByDefectLevel\":{\"DEFECT_LEVEL_4\":4},"
                + "\"pointsByHoleLevel\":{\"HOLE_LEVEL_2\":4}},\"useRollLevelThreshold\":true}", FabricInspectionConfig.class);
        assertEquals(UoM.DistanceUnit.INCH, config.getUoMConfig().getWidth());
        assertEquals(4, config.getPenaltyPointsConfig().getPointsByDefectLevel().get(DefectLevel.DEFECT_LEVEL_4));
        assertEquals(4, config.getPenaltyPointsConfig().getPointsByHoleLevel().get(HoleLevel.HOLE_LEVEL_2));
        assertTrue(config.getUseRollLevelThreshold());
        assertFalse(config.getUseFabricDefectV2());

        // fromTemplateVariant maps WOVEN_TEMPLATE to WOVEN and KNIT_TEMPLATE to KNIT;
        // FabricVariant.fromString also ignores case.
        assertEquals(FabricVariant.WOVEN, FabricVariant.fromTemplateVariant(TemplateVariant.fromString("woven_template")));
        assertEquals(FabricVariant.KNIT, FabricVariant.fromTemplateVariant(TemplateVariant.KNIT_TEMPLATE));
        assertEquals(FabricVariant.KNIT, FabricVariant.fromString("knit"));
    }

    @Test
    void unknownVariantsAreRefusedOrNull() {
        // The two lookups fail differently: TemplateVariant.fromString throws on an unknown key,
        // while FabricVariant.fromString returns null, even for a valid template-variant name.
        assertEquals("Invalid template variant key received",
                assertThrows(Exception.class, () -> TemplateVariant.fromString("KNIT")).getMessage());
        assertNull(FabricVariant.fromString("knit_template"));
    }

    @Test
    void unitsConvert() {
        // 72 inches is 2 yards, 1.8288 m, 182.88 cm and 6 feet; the yard results must match
        // exactly, while the metric ones allow a 1e-9 delta.
        Distance inches = new Distance(72.0, UoM.DistanceUnit.INCH);
        assertEquals(2.0, inches.toYards());
        assertEquals(2.0, inches.convert(UoM.DistanceUnit.YARD));
        assertEquals(1.8288, inches.convert(UoM.DistanceUnit.M), 1e-9);
        assertEquals(182.88, inches.toCentimeters(), 1e-9);
        // Feet are checked with a looser tolerance of 1e-4, so this result need not be exact.
        assertEquals(6.0, inches.toFoot(), 1e-4);
        assertEquals(72.0, new Distance(2.0, UoM.DistanceUnit.YARD).convert(UoM.DistanceUnit.INCH));
        // 100 m must give 109.361 yards within 1e-9, which pins a factor of 1.09361 yards per
        // metre.
        assertEquals(109.361, new Distance(100.0, UoM.DistanceUnit.M).toYards(), 1e-9);
        assertEquals(30.48, new Distance(1.0, UoM.DistanceUnit.FEET).convert(UoM.DistanceUnit.CM), 1e-9);

        // Grams and kilograms differ by a factor of 1000: 1500 g is 1.5 kg, 2 kg is 2000 g and 250
        // g is 0.25 kg; toGrams and toKiloGrams return Weight objects that compare by value.
        assertEquals(1.5, new Weight(1500.0, UoM.WeightUnit.GM).convert(UoM.WeightUnit.KG));
        assertEquals(new Weight(2000.0, UoM.WeightUnit.GM), new Weight(2.0, UoM.WeightUnit.KG).toGrams());
        assertEquals(new Weight(0.25, UoM.WeightUnit.KG), new Weight(250.0, UoM.WeightUnit.GM).toKiloGrams());

        // The defaults are KG for weight, YARD for length and INCH for width, with bowing left
        // null.
        UoMConfig defaults = UoMConfig.defaultUoMConfig();
        assertEquals(List.of(UoM.WeightUnit.KG, UoM.DistanceUnit.YARD, UoM.DistanceUnit.INCH),
                Arrays.asList(defaults.getWeight(), defaults.getLength(), defaults.getWidth()));
        assertNull(defaults.getBowing());
    }

    @Test
    void degreesAreNotConverted() {
        // DEG is a distance unit with no length conversion: each shortcut and convert on a degree
        // value throws IllegalStateException, and so does converting a metre value into DEG.
        Distance degrees = new Distance(3.0, UoM.DistanceUnit.DEG);
        for (Executable conversion : List.<Executable>of(degrees::toYards, degrees::toInches, degrees::toMeters,
                degrees::toCentimeters, degrees::toFoot, () -> degrees.convert(UoM.DistanceUnit.M))) {
            assertThrows(IllegalStateException.class, conversion);
        }
        assertThrows(IllegalStateException.class, () -> new Distance(3.0, UoM.DistanceUnit.M).convert(UoM.DistanceUnit.DEG));
    }

    @Test
    void itemCatalogueUnitsRoundTripThroughDocuments() {
        // Document keys are snake_case and the getters keep those names; the unit id is read into
        // a Long and the item type by name.
        ItemCatalogueUoMConfig config = ItemCatalogueUoMConfig.fromDocument(Document.parse("{\"factory_id\": \"F1\", "
                + "\"item_catalogue_uoms\": [{\"item_type\": \"TRIMS_INSPECTION\", \"item_catalogue_units\": "
                + "[{\"display_name\": \"Pieces\", \"id\": 7}, {\"display_name\": \"Dozens\", \"id\": 8}]}]}"));
        Document written = config.toDocument();
        assertEquals("F1", written.getString(ItemCatalogueUoMConfig.FACTORY_ID));
        ItemCatalogueUoM uom = ItemCatalogueUoMConfig.fromDocument(written).getItem_catalogue_uoms().get(0);
        assertEquals(ItemType.TRIMS_INSPECTION, uom.getItem_type());
        assertEquals("Dozens", uom.getItem_catalogue_units().get(1).getDisplay_name());
        assertEquals(8L, uom.getItem_catalogue_units().get(1).getId());
        // ItemType.fromString ignores case and returns null for an unknown name.
        assertEquals(ItemType.FABRIC_INSPECTION, ItemType.fromString("fabric_inspection"));
        assertNull(ItemType.fromString("YARN_INSPECTION"));
    }

    @Test
    void nullAndPartialItemCatalogueDocuments() {
        // A null document gives a null factory id but an empty list rather than null, so callers
        // can iterate the list without a check.
        ItemCatalogueUoMConfig empty = ItemCatalogueUoMConfig.fromDocument(null);
        assertNull(empty.getFactory_id());
        assertEquals(List.of(), empty.getItem_catalogue_uoms());
        // A document that lacks the list key also yields an empty list.
        assertEquals(List.of(), ItemCatalogueUoMConfig.fromDocument(new Document("factory_id", "F1")).getItem_catalogue_uoms());

        ItemCatalogueUoM bare = ItemCatalogueUoM.fromDocument(new Document());
        assertNull(bare.getItem_type());
        assertEquals(List.of(), bare.getItem_catalogue_units());
        assertEquals(List.of(), ItemCatalogueUoM.fromDocument(null).getItem_catalogue_units());

        // Null input gives null fields; a non-numeric id is dropped to null, and a floating id of
        // 3.7 becomes 3, truncated rather than rounded.
        ItemCatalogueUnit nullUnit = ItemCatalogueUnit.fromDocument(null);
        assertNull(nullUnit.getDisplay_name());
        assertNull(nullUnit.getId());
        ItemCatalogueUnit noId = ItemCatalogueUnit.fromDocument(new Document("display_name", "Rolls").append("id", "x"));
        assertEquals("Rolls", noId.getDisplay_name());
        assertNull(noId.getId());
        assertEquals(3L, ItemCatalogueUnit.fromDocument(new Document("id", 3.7)).getId());
    }

    @Test
    void errorsAndTheirJson() throws Exception {
        // The factory builds an error of type LOT_LEVEL_ERROR that holds the message as a
        // one-element list, and the JSON writes errorType before errors.
        LotLevelError lotError = LotLevelError.lotLevelError("lot locked");
        assertEquals(ErrorType.LOT_LEVEL_ERROR, lotError.getErrorType());
        assertEquals("{\"errorType\":\"LOT_LEVEL_ERROR\",\"errors\":[\"lot locked\"]}", mapper.writeValueAsString(lotError));

        // rollLevelErrors makes one RollLevelError per roll id, each with the same message and in
        // input order; an empty id list gives an empty result.
        List<FabricInspectionDTOs.Error> rollErrors = RollLevelError.rollLevelErrors(
                List.of(new BaseRollId("ROLL1"), new BaseRollId("ROLL2")), "no length");
        assertEquals(List.of(RollLevelError.rollLevelError(new BaseRollId("ROLL1"), "no length"),
                new RollLevelError(new BaseRollId("ROLL2"), List.of("no length"))), rollErrors);
        // The roll id is written as its string form, between errorType and errors.
        assertEquals("{\"errorType\":\"ROLL_LEVEL_ERROR\",\"rollId\":\"ROLL2\",\"errors\":[\"no length\"]}",
                mapper.writeValueAsString(rollErrors.get(1)));
        assertEquals(List.of(), RollLevelError.rollLevelErrors(List.of(), "none"));
    }

    @Test
    void uploadsAndTestReports() throws Exception {
        // The form keeps stockType as a raw string but templateVariant as an enum, so the string
        // has to be looked up with StockType.fromString.
        LotUploadForm form = new LotUploadForm("F1", new File("lots.xlsx"), "lots.xlsx", "u1", "WITH_ITEMS",
                TemplateVariant.fromString("knit_template"));
        assertEquals(TemplateVariant.KNIT_TEMPLATE, form.getTemplateVariant());
        assertEquals(StockType.WITH_ITEMS, StockType.fromString(form.getStockType()));

        // Counts not set through the builder come out as 0, so only failedRows reads 2.
        LotUploadResponse upload = LotUploadResponse.builder().failedRows(2).errorFileKeyOpt("errors.xlsx").build();
        assertEquals(List.of(0L, 0L, 2L, 0L), List.of(upload.getTotalProcessedRows(), upload.getSuccessfulRows(),
                upload.getFailedRows(), upload.getErrors()));

        // A response read from JSON equals the one made by the builder, so equality goes by field
        // values.
        TestReportUploadResponse report = mapper.readValue("{\"status\":\"FAILURE\",\"errorMessage\":\"bad sheet\",\"fileKey\":\"k1\"}",
                TestReportUploadResponse.class);
        assertEquals(TestReportUploadResponse.builder().status(Status.FAILURE).errorMessage("bad sheet").fileKey("k1").build(), report);
        // sourceType and sourceId are plain JSON strings that read into wrapper objects compared
        // by value.
        Source source = mapper.readValue("{\"sourceType\":\"APP\",\"sourceId\":\"S1\"}", Source.class);
        assertEquals(new SourceType("APP"), source.getSourceType());
        assertEquals(new SourceId("S1"), source.getSourceId());

        // TestReportStatus.fromString ignores case and, unlike the GRN and stock lookups below,
        // throws on an unknown value.
        assertEquals(TestReportStatus.PASS, TestReportStatus.fromString("PASS"));
        assertEquals(TestReportStatus.FAIL, TestReportStatus.fromString("fail"));
        assertEquals("Invalid test report status", assertThrows(Exception.class, () -> TestReportStatus.fromString("ok")).getMessage());
    }

    @Test
    void grnAndStockLookups() throws Exception {
        // These lookups ignore case and return null for unknown input; StockType.fromString also
        // returns null when given null.
        assertEquals(GRNStatus.NOT_GENERATED, GRNStatus.fromString("not_generated"));
        assertNull(GRNStatus.fromString("PENDING"));
        assertEquals(LotGRNStatus.STARTED, LotGRNStatus.fromString("Started"));
        assertNull(LotGRNStatus.fromString("DONE"));
        assertEquals(StockType.WITH_BCTX, StockType.fromString("with_bctx"));
        assertNull(StockType.fromString("WITH_NOTHING"));
        assertNull(StockType.fromString(null));
        // StockType is written as its constant name and read back ignoring case, so With_Items
        // parses.
        assertEquals("\"WITH_ITEMS\"", mapper.writeValueAsString(StockType.WITH_ITEMS));
        assertEquals(StockType.WITH_ITEMS, mapper.readValue("\"With_Items\"", StockType.class));
    }
}
