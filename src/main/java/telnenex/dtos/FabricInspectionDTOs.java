/*
 * Defines the identifier, enum, form, response and configuration types used around fabric
 * inspection, with the Jackson and MongoDB mapping code that moves them in and out of JSON and
 * BSON documents. The lot, roll and BOM identifiers each pair a base id with an int version. They
 * serialize as one compact string such as "LOT42_3" and parse back from it. Separate Mongo
 * serializer and deserializer classes write and read the same pair as an object with a base id
 * field and a version field. Several enums resolve strings through static maps or case-insensitive
 * scans. The distance and weight types convert between units, and the item catalogue types build
 * themselves from BSON Documents field by field.
 */
package telnenex.dtos;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.SneakyThrows;
import lombok.ToString;
import lombok.Value;

import n_data_integrations.dtos.plan.IdUtilities;

import org.bson.Document;

import play.libs.Json;

/**
 * This is an umbrella interface for fabric inspection DTOs
 */
public interface FabricInspectionDTOs {

    String BASE_LOT_ID = "base_lot_id";
    String BASE_BOM_ID = "base_bom_id";
    String BOM_ITEM_ID = "bom_item_id";
    String VERSION = "version";


    @JsonDeserialize(builder = VersionedLotId.VersionedLotIdBuilder.class)
    @Builder(toBuilder = true)
    @Getter
    @EqualsAndHashCode
    final class VersionedLotId {
        public static final String VERSION = "version";
        @JsonProperty(BASE_LOT_ID)
        private final BaseLotId id;
        @JsonProperty(VERSION)
        private final int version;

        public VersionedLotId(BaseLotId id, int version) {
            this.id = id;
            this.version = version;
        }

        /**
         * Random id generation is left to IdUtilities, which receives the fixed length, the
         * BaseLotId constructor and the caller's asynchronous existence check. Whatever base id it
         * completes with is wrapped as version 1, so a newly generated lot always starts at
         * version 1.
         */
        public static CompletionStage<VersionedLotId> generateVersionedLotId(Function<BaseLotId, CompletionStage<Boolean>> existsByIDFn) {
            return IdUtilities.generateRandomUniqueID(BaseLotId.DB_ID_LENGTH, BaseLotId::new, existsByIDFn)
                    .thenApply(baseLotId -> new VersionedLotId(baseLotId, 1));
        }

        @JsonCreator
        @SneakyThrows
        public VersionedLotId(String versionedLotIdString) {
            String[] strings = versionedLotIdString.split("_");
            // The base part must not contain "_". "A_B_1" yields three parts and is rejected.
            // Because split drops trailing empty strings, "LOT42_" yields one part and is rejected
            // as well.
            if (strings.length != 2) {
                throw new Exception("Invalid versioned Lot String");
            }
            this.id = new BaseLotId(strings[0]);
            // A non-numeric version part such as "LOT42_x" makes parseInt throw
            // NumberFormatException.
            this.version = Integer.parseInt(strings[1]);
        }

        /**
         * Renders the BSON document as JSON text, parses it with Play's Json, then lets a fresh
         * ObjectMapper bind the tree with the Jackson annotations declared on this class.
         */
        public static VersionedLotId fromDocument(Document document) {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.convertValue(Json.parse(document.toJson()), VersionedLotId.class);
        }

        @JsonValue
        @Override
        public String toString() {
            // Produces the compact form parsed by the String constructor. For example, base
            // "LOT42" with version 3 gives "LOT42_3".
            return this.id.toString() + "_" + this.version;
        }

        /**
         * Returns a new instance and leaves this one unchanged. The base id is kept and the
         * version rises by one, so "LOT42_3" becomes "LOT42_4". At Integer.MAX_VALUE the int
         * addition wraps to a negative number.
         */
        public VersionedLotId increment() {
            return new VersionedLotId(this.id, this.version + 1);
        }

        /**
         * The base id is a raw UUID with no "LOT" prefix and no existence check, unlike
         * generateVersionedLotId. UUIDs contain hyphens but no underscores, so the string form
         * still splits into exactly two parts.
         */
        public static VersionedLotId generate() {
            return new VersionedLotId(new BaseLotId(UUID.randomUUID().toString()), 1);
        }

        /**
         * Lombok builder setters have no "with" prefix, so the empty prefix lets Jackson match
         * builder methods to property names.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class VersionedLotIdBuilder {
        }
    }

    /**
     * Writes the object form {"base_lot_id": "...", "version": n} instead of the compact string.
     * It can read the private fields directly because it is nested in the same top-level interface
     * as VersionedLotId.
     */
    class VersionedLotIdMongoSerializer extends JsonSerializer<VersionedLotId> {
        @Override
        public void serialize(VersionedLotId value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            gen.writeStartObject();
            gen.writeStringField(BASE_LOT_ID, value.id.toString());
            gen.writeNumberField(VERSION, value.version);
            gen.writeEndObject();
        }
    }

    /**
     * Reads the object form written by VersionedLotIdMongoSerializer. Both fields must be present,
     * because the value of each get call is used without a check. Each deserializer instance keeps
     * its own ObjectMapper only to read the tree.
     */
    class VersionedLotIdMongoDeserializer extends JsonDeserializer<VersionedLotId> {
        ObjectMapper objectMapper = new ObjectMapper();

        @Override
        public VersionedLotId deserialize(JsonParser p, DeserializationContext deserializationContext) throws IOException {
            JsonNode jsonNode = objectMapper.readTree(p);
            int version = jsonNode.get(VERSION).asInt();
            BaseLotId baseLotId = new BaseLotId(jsonNode.get(BASE_LOT_ID).asText());
            return new VersionedLotId(baseLotId, version);
        }
    }

    @Getter
    @EqualsAndHashCode
    final class BaseLotId {

        public static final String PREFIX = "LOT";
        public static final String NAME = BASE_LOT_ID;
        /**
         * Length passed to IdUtilities when a random lot id is generated.
         */
        final static int DB_ID_LENGTH = 10;
        private final String id;

        @JsonCreator
        public BaseLotId(String id) {
            this.id = id;
        }

        /**
         * Numeric ids get the prefix, so 42L becomes "LOT42".
         */
        public BaseLotId(Long id) {
            this.id = PREFIX + id;
        }

        @JsonValue
        @Override
        public String toString() {
            return this.id;
        }
    }

    class BaseLotIdSerializer extends JsonSerializer<BaseLotId> {
        @Override
        public void serialize(BaseLotId value, JsonGenerator gen, SerializerProvider serializers)
                throws IOException {
            gen.writeString(value.toString());
        }
    }

    /**
     * Takes the current token text as the id unchanged. No prefix is added, even if the token is
     * numeric.
     */
    class BaseLotIdDeserializer extends JsonDeserializer<BaseLotId> {
        @Override
        public BaseLotId deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            return new BaseLotId(p.getText());
        }
    }

    @Getter
    @EqualsAndHashCode
    final class VersionedRollId {
        /**
         * Key used by VersionedRollIdMongoSerializer and VersionedRollIdMongoDeserializer for the
         * version field.
         */
        public static final String VERSION = "version";
        private final BaseRollId id;
        private final int version;

        public VersionedRollId(BaseRollId id, int version) {
            this.id = id;
            this.version = version;
        }

        /**
         * Delegates random base id generation to IdUtilities with the roll id length and the
         * caller's existence check, then starts the roll at version 1.
         */
        public static CompletionStage<VersionedRollId> generateVersionedRollId(Function<BaseRollId, CompletionStage<Boolean>> existsByIDFn) {
            return IdUtilities.generateRandomUniqueID(BaseRollId.DB_ID_LENGTH, BaseRollId::new, existsByIDFn)
                    .thenApply(baseRollId -> new VersionedRollId(baseRollId, 1));
        }

        /**
         * Parses "<base>_<version>". For example, "ROLL7_2" gives base "ROLL7" and version 2. A
         * base containing "_", or a missing part, throws, and a non-numeric version throws
         * NumberFormatException.
         */
        @JsonCreator
        @SneakyThrows
        public VersionedRollId(String versionedRollIdString) {
            String[] strings = versionedRollIdString.split("_");
            if (strings.length != 2) {
                throw new Exception("Invalid versioned Roll String");
            }
            this.id = new BaseRollId(strings[0]);
            this.version = Integer.parseInt(strings[1]);
        }

        @JsonValue
        @Override
        public String toString() {
            return this.id.toString() + "_" + this.version;
        }

        /**
         * Returns a new id with the same base and the next version, for example "ROLL7_2" to
         * "ROLL7_3".
         */
        public VersionedRollId increment() {
            return new VersionedRollId(this.id, this.version + 1);
        }

        /**
         * Uses a raw UUID as the base id with no prefix and no existence check, starting at
         * version 1.
         */
        public static VersionedRollId generate() {
            return new VersionedRollId(new BaseRollId(UUID.randomUUID().toString()), 1);
        }
    }


    /**
     * Wraps a base roll id string that appears in JSON as a bare string. Its NAME is a literal
     * key, not one of the interface constants, and it is the key the roll Mongo serializer writes.
     */
    @Getter
    @EqualsAndHashCode
    final class BaseRollId {
        public static final String PREFIX = "ROLL";
        public static final String NAME = "base_roll_id";
        final static int DB_ID_LENGTH = 10;
        private final String id;

        @JsonCreator
        public BaseRollId(String id) {
            this.id = id;
        }

        /**
         * Numeric ids get the prefix, so 7L becomes "ROLL7".
         */
        public BaseRollId(Long id) {
            this.id = PREFIX + id;
        }


        @JsonValue
        @Override
        public String toString() {
            return this.id;
        }
    }


    /**
     * Writes {"base_roll_id": "...", "version": n}. The keys come from BaseRollId.NAME and
     * VersionedRollId.VERSION.
     */
    class VersionedRollIdMongoSerializer extends JsonSerializer<VersionedRollId> {
        @Override
        public void serialize(VersionedRollId value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            gen.writeStartObject();
            gen.writeStringField(BaseRollId.NAME, value.id.toString());
            gen.writeNumberField(VersionedRollId.VERSION, value.version);
            gen.writeEndObject();
        }
    }

    /**
     * Reads back the object written by VersionedRollIdMongoSerializer, using the same two keys.
     * Both must be present.
     */
    class VersionedRollIdMongoDeserializer extends JsonDeserializer<VersionedRollId> {
        ObjectMapper objectMapper = new ObjectMapper();

        @Override
        public VersionedRollId deserialize(JsonParser p, DeserializationContext deserializationContext) throws IOException {
            JsonNode jsonNode = objectMapper.readTree(p);
            int version = jsonNode.get(VersionedRollId.VERSION).asInt();
            BaseRollId baseRollId = new BaseRollId(jsonNode.get(BaseRollId.NAME).asText());
            return new VersionedRollId(baseRollId, version);
        }
    }

    @JsonDeserialize(builder = VersionedBOMId.VersionedBOMIdBuilder.class)
    @Builder(toBuilder = true)
    @Getter
    @EqualsAndHashCode
    final class VersionedBOMId {
        public static final String VERSION = "version";
        @JsonProperty(BASE_BOM_ID)
        private final BaseBOMId id;
        @JsonProperty(VERSION)
        private final int version;

        public VersionedBOMId(BaseBOMId id, int version) {
            this.id = id;
            this.version = version;
        }

        /**
         * Random base generation is delegated to IdUtilities with the BOM id length and the
         * caller's existence check. Every new BOM starts at version 1.
         */
        public static CompletionStage<VersionedBOMId> generateVersionedBOMId(Function<BaseBOMId, CompletionStage<Boolean>> existsByIDFn) {
            return IdUtilities.generateRandomUniqueID(BaseBOMId.DB_ID_LENGTH, BaseBOMId::new, existsByIDFn)
                    .thenApply(baseBOMId -> new VersionedBOMId(baseBOMId, 1));
        }

        /**
         * Inverse of toString. For example, "BOM9_1" gives base "BOM9" and version 1. A base
         * containing "_" is rejected, and a non-numeric version throws NumberFormatException.
         */
        @JsonCreator
        @SneakyThrows
        public VersionedBOMId(String versionedBomIdString) {
            String[] strings = versionedBomIdString.split("_");
            if (strings.length != 2) {
                throw new Exception("Invalid versioned BOM String");
            }
            this.id = new BaseBOMId(strings[0]);
            this.version = Integer.parseInt(strings[1]);
        }

        /**
         * Converts the BSON document to JSON text and binds it with the Jackson annotations on
         * this class, the same route as VersionedLotId.fromDocument.
         */
        public static VersionedBOMId fromDocument(Document document) {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.convertValue(Json.parse(document.toJson()), VersionedBOMId.class);
        }

        @JsonValue
        @Override
        public String toString() {
            return this.id.toString() + "_" + this.version;
        }

        /**
         * Keeps the base and bumps the version, so "BOM9_1" becomes "BOM9_2", without changing
         * this instance.
         */
        public VersionedBOMId increment() {
            return new VersionedBOMId(this.id, this.version + 1);
        }

        /**
         * Random UUID base with no "BOM" prefix and no existence check, at version 1.
         */
        public static VersionedBOMId generate() {
            return new VersionedBOMId(new BaseBOMId(UUID.randomUUID().toString()), 1);
        }

        @JsonPOJOBuilder(withPrefix = "")
        public static class VersionedBOMIdBuilder {
        }
    }

    /**
     * Wraps a base BOM id string that appears in JSON as a bare string. Equality depends on the
     * string only.
     */
    @Getter
    @EqualsAndHashCode
    final class BaseBOMId {

        public static final String PREFIX = "BOM";
        public static final String NAME = BASE_BOM_ID;
        final static int DB_ID_LENGTH = 10;
        private final String id;

        @JsonCreator
        public BaseBOMId(String id) {
            this.id = id;
        }

        /**
         * Numeric ids get the prefix, so 9L becomes "BOM9".
         */
        public BaseBOMId(Long id) {
            this.id = PREFIX + id;
        }

        @JsonValue
        @Override
        public String toString() {
            return this.id;
        }
    }

    class BaseBOMIdSerializer extends JsonSerializer<BaseBOMId> {
        @Override
        public void serialize(BaseBOMId value, JsonGenerator gen, SerializerProvider serializers)
                throws IOException {
            gen.writeString(value.toString());
        }
    }

    /**
     * Uses the token text unchanged as the id.
     */
    class BaseBOMIdDeserializer extends JsonDeserializer<BaseBOMId> {
        @Override
        public BaseBOMId deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            return new BaseBOMId(p.getText());
        }
    }

    /**
     * Writes {"base_bom_id": "...", "version": n}, the object form read back by
     * VersionedBOMIdMongoDeserializer.
     */
    class VersionedBOMIdMongoSerializer extends JsonSerializer<VersionedBOMId> {
        @Override
        public void serialize(VersionedBOMId value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            gen.writeStartObject();
            gen.writeStringField(BASE_BOM_ID, value.id.toString());
            gen.writeNumberField(VERSION, value.version);
            gen.writeEndObject();
        }
    }

    /**
     * Requires both "version" and "base_bom_id" in the object, and rebuilds the id from them.
     */
    class VersionedBOMIdMongoDeserializer extends JsonDeserializer<VersionedBOMId> {
        ObjectMapper objectMapper = new ObjectMapper();

        @Override
        public VersionedBOMId deserialize(JsonParser p, DeserializationContext deserializationContext) throws IOException {
            JsonNode jsonNode = objectMapper.readTree(p);
            int version = jsonNode.get(VERSION).asInt();
            BaseBOMId baseBOMId = new BaseBOMId(jsonNode.get(BASE_BOM_ID).asText());
            return new VersionedBOMId(baseBOMId, version);
        }
    }

    /**
     * Identifier of a BOM item, carried as a bare JSON string. Unlike the lot, roll and BOM ids it
     * has no version.
     */
    @Getter
    @EqualsAndHashCode
    final class BOMItemId {

        public static final String PREFIX = "BMI";
        public static final String NAME = BOM_ITEM_ID;
        final static int DB_ID_LENGTH = 10;
        private final String id;

        @JsonCreator
        public BOMItemId(String id) {
            this.id = id;
        }

        /**
         * Numeric ids get the prefix, so 5L becomes "BMI5".
         */
        public BOMItemId(Long id) {
            this.id = PREFIX + id;
        }

        /**
         * Uses the factory variant of IdUtilities, passing the caller's base string and a
         * two-argument existence check that receives that base string with each candidate
         * BOMItemId. How candidates are built from the base string is decided inside IdUtilities.
         */
        public static CompletionStage<BOMItemId> generateBOMItemId(String baseBomItemId,
                                                                   BiFunction<String, BOMItemId, CompletionStage<Boolean>> doesExistsByIdFn
        ) {
            return IdUtilities.generateRandomUniqueIDByFactory(baseBomItemId, DB_ID_LENGTH, BOMItemId::new, doesExistsByIdFn);
        }

        @JsonValue
        @Override
        public String toString() {
            return this.id;
        }
    }

    class BOMItemIdSerializer extends JsonSerializer<BOMItemId> {
        @Override
        public void serialize(BOMItemId value, JsonGenerator gen, SerializerProvider serializers)
                throws IOException {
            gen.writeString(value.toString());
        }
    }

    /**
     * Reads the token text as the id, unchanged.
     */
    class BOMItemIdDeserializer extends JsonDeserializer<BOMItemId> {
        @Override
        public BOMItemId deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            return new BOMItemId(p.getText());
        }
    }


    /**
     * Template variant chosen on upload. Each constant carries a lowercase key that fromString
     * matches against.
     */
    public enum TemplateVariant {
        KNIT_TEMPLATE("knit_template"),
        WOVEN_TEMPLATE("woven_template");
        private final String key;

        TemplateVariant(final String key) {
            this.key = key;
        }

        @SneakyThrows
        public static TemplateVariant fromString(@NonNull final String templateVariant) {
            return Arrays.stream(TemplateVariant.values())
                    .filter(t -> t.key.equalsIgnoreCase(templateVariant)).findFirst()
                    .orElseThrow(() -> new Exception("Invalid template variant key received"));
        }
    }


    /**
     * Fabric variant derived from a template variant or parsed from a string. String lookup goes
     * through a static map keyed by the uppercased value.
     */
    public enum FabricVariant {
        KNIT("KNIT"),
        WOVEN("WOVEN");
        /**
         * Enum constants are created before this static field, so initializeMapping can iterate
         * values() safely when the map is built.
         */
        private static final Map<String, FabricVariant> FABRIC_VARIANT_MAP = Collections.unmodifiableMap(initializeMapping());
        private String value;

        FabricVariant(final String value) {
            this.value = value;
        }

        /**
         * Maps each template variant to its fabric variant. The default branch throws only for a
         * constant with no case here, and a null argument fails in the switch itself with a
         * NullPointerException.
         */
        @SneakyThrows
        public static FabricVariant fromTemplateVariant(final TemplateVariant templateVariant) {
            switch (templateVariant) {
                case KNIT_TEMPLATE:
                    return KNIT;
                case WOVEN_TEMPLATE:
                    return WOVEN;
                default:
                    throw new Exception("Invalid Template variant received for Fabric variant");
            }
        }

        /**
         * Builds the lookup from each constant's uppercased value, for example "KNIT" to KNIT. The
         * caller wraps the result as unmodifiable.
         */
        private static Map<String, FabricVariant> initializeMapping() {
            Map<String, FabricVariant> fabricVariantMap = new ConcurrentHashMap<>();
            for (FabricVariant fabricVariant : FabricVariant.values()) {
                fabricVariantMap.put(fabricVariant.getValue().toUpperCase(), fabricVariant);
            }
            return fabricVariantMap;
        }

        public String getValue() {
            return value;
        }

        /**
         * Case-insensitive because the input is uppercased before the lookup, so "woven" gives
         * WOVEN. An unknown value returns null rather than throwing, and a null input throws
         * NullPointerException at toUpperCase.
         */
        public static FabricVariant fromString(final String value) {
            return FABRIC_VARIANT_MAP.get(value.toUpperCase());
        }
    }


    @AllArgsConstructor
    @Data
    @ToString
    final class LotUploadForm {
        private final String factoryId;
        private final File lotSheet;
        private final String filename;
        private final String uploadedBy;
        private final String stockType;
        private final TemplateVariant templateVariant;

    }

    /**
     * Tells callers whether an Error applies to a whole lot or to a single roll.
     */
    enum ErrorType {
        LOT_LEVEL_ERROR, ROLL_LEVEL_ERROR
    }

    /**
     * Common view of validation errors. Inside this interface the simple name Error refers to this
     * type rather than java.lang.Error.
     */
    interface Error {
        FabricInspectionDTOs.ErrorType getErrorType();

        List<String> getErrors();
    }

    /**
     * Defines an error that lies on
     * Lot level
     *
     */
    @Value
    final class LotLevelError implements FabricInspectionDTOs.Error {
        /**
         * Holds the type of error.
         * It is always {@link FabricInspectionDTOs.ErrorType#LOT_LEVEL_ERROR}
         */
        private final FabricInspectionDTOs.ErrorType errorType = FabricInspectionDTOs.ErrorType.LOT_LEVEL_ERROR;
        /**
         * Collection of errors
         */
        private final List<String> errors;


        public LotLevelError(final List<String> errors) {
            this.errors = errors;
        }

        /**
         * Wraps one message in an immutable single-element list.
         */
        public static FabricInspectionDTOs.LotLevelError lotLevelError(final String error) {
            return new FabricInspectionDTOs.LotLevelError(Collections.singletonList(error));
        }
    }


    /**
     * Defines an error that lies on
     * Roll level
     *
     */
    @Value
    final class RollLevelError implements FabricInspectionDTOs.Error {

        private final ErrorType errorType = FabricInspectionDTOs.ErrorType.ROLL_LEVEL_ERROR;

        /**
         * The roll the messages belong to.
         */
        private final BaseRollId rollId;

        private final List<String> errors;

        public RollLevelError(BaseRollId rollId, List<String> errors) {
            this.rollId = rollId;
            this.errors = errors;
        }

        /**
         * Wraps one message in an immutable single-element list for the given roll.
         */
        public static FabricInspectionDTOs.RollLevelError rollLevelError(final BaseRollId rollId, final String error) {
            return new FabricInspectionDTOs.RollLevelError(rollId, Collections.singletonList(error));
        }

        /**
         * Produces one RollLevelError per roll id, each carrying the same message, in input order.
         * An empty input gives an empty list. The return type is the nested Error interface, so
         * lot-level and roll-level errors can be mixed in one list.
         */
        public static List<Error> rollLevelErrors(final List<BaseRollId> rollIds, final String error) {
            return rollIds.stream()
                    .map(rollId -> rollLevelError(rollId, error))
                    .collect(Collectors.toList());
        }
    }


    @Builder
    @Data
    @ToString
    final class LotUploadResponse {

        @Builder.Default
        private final long totalProcessedRows = 0;

        @Builder.Default
        private final long successfulRows = 0;

        @Builder.Default
        private final long failedRows = 0;

        @Builder.Default
        private final long errors = 0;

        /**
         * Stays null when not set on the builder.
         */
        private final String errorFileKeyOpt;
    }

    /**
     * Status of operation
     */
    enum Status {
        SUCCESS,
        FAILURE
    }


    /**
     * Response stub for upload
     */
    @Builder
    @Data
    @JsonDeserialize(builder = TestReportUploadResponse.TestReportUploadResponseBuilder.class)
    final class TestReportUploadResponse {

        /**
         * Outcome of the upload, SUCCESS or FAILURE.
         */
        private final FabricInspectionDTOs.Status status;
        /**
         * Error message, if status is
         * {@link FabricInspectionDTOs.Status#FAILURE}
         */
        private final String errorMessage;

        private final String fileKey;

        /**
         * The empty prefix lets Jackson call the Lombok builder's unprefixed setters when it reads
         * this response from JSON.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class TestReportUploadResponseBuilder {
        }
    }


    /**
     * Pass or fail outcome of a test report, matched through its lowercase key.
     */
    enum TestReportStatus {
        PASS("pass"), FAIL("fail");
        private final String key;

        TestReportStatus(final String key) {
            this.key = key;
        }

        @SneakyThrows
        public static TestReportStatus fromString(@NonNull final String testReportStatus) {
            return Arrays.stream(TestReportStatus.values())
                    .filter(t -> t.key.equalsIgnoreCase(testReportStatus)).findFirst()
                    .orElseThrow(() -> new Exception("Invalid test report status"));
        }
    }

    /**
     * Defines the source of an operation
     */
    @Builder
    @Data
    @JsonDeserialize(builder = Source.SourceBuilder.class)
    final class Source {
        private final FabricInspectionDTOs.SourceType sourceType;
        private final FabricInspectionDTOs.SourceId sourceId;

        /**
         * Lets Jackson build a Source through the Lombok builder, matching properties to the
         * unprefixed builder methods.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class SourceBuilder {
        }
    }


    @Getter
    @EqualsAndHashCode
    final class SourceId {
        private final String id;

        @JsonCreator
        public SourceId(String id) {
            this.id = id;
        }

        @JsonValue
        @Override
        public String toString() {
            return this.id;
        }
    }

    /**
     * String wrapper for the kind of source, also read and written as a bare JSON string.
     */
    @Getter
    @EqualsAndHashCode
    final class SourceType {
        private final String id;


        @JsonCreator
        public SourceType(String id) {
            this.id = id;
        }

        @JsonValue
        @Override
        public String toString() {
            return this.id;
        }
    }

    /**
     * Defect severity levels, used as keys for penalty points.
     */
    enum DefectLevel {
        DEFECT_LEVEL_1, DEFECT_LEVEL_2, DEFECT_LEVEL_3, DEFECT_LEVEL_4,
    }

    enum HoleLevel {
        HOLE_LEVEL_1, HOLE_LEVEL_2,
    }

    /**
     * Points assigned to each defect level and hole level. Levels missing from a map have no
     * entry, and the fields are null until they are set.
     */
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    class PenaltyPointsConfig {
        Map<FabricInspectionDTOs.DefectLevel, Integer> pointsByDefectLevel;
        Map<FabricInspectionDTOs.HoleLevel, Integer> pointsByHoleLevel;
    }

    /**
     * Per-factory inspection settings built with the Lombok builder. The Boolean flags are boxed,
     * so any flag not set on the builder is null, except useFabricDefectV2.
     */
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    class FabricInspectionConfig {

        String factoryId;
        FabricInspectionDTOs.UoMConfig uoMConfig;
        FabricInspectionDTOs.PenaltyPointsConfig penaltyPointsConfig;
        FiTemplateConfigs.FabricTemplateByVariantConfig fiTemplateByVariantConfig;
        Boolean useRollLevelThreshold;
        /**
         * The builder fills this with false when it is not set.
         */
        @Builder.Default
        Boolean useFabricDefectV2 = false;
        Boolean allowShadeUpdate;
    }


    interface UoM {

        enum WeightUnit {
            GM, KG
        }

        enum DistanceUnit {
            CM, M, YARD, INCH, FEET, DEG
        }
    }


    /**
     * Unit chosen for each measured quantity.
     */
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    class UoMConfig {
        UoM.WeightUnit weight;
        UoM.DistanceUnit length;
        UoM.DistanceUnit width;
        UoM.DistanceUnit bowing;
        UoM.DistanceUnit skewing;

        /**
         * Arguments follow field declaration order: weight KG, length YARD, width INCH, and bowing
         * and skewing null. Reordering the fields would silently change which unit lands where.
         */
        public static FabricInspectionDTOs.UoMConfig defaultUoMConfig() {
            return new FabricInspectionDTOs.UoMConfig(UoM.WeightUnit.KG, UoM.DistanceUnit.YARD,
                                                      UoM.DistanceUnit.INCH, null, null
            );
        }
    }

    /**
     * A boxed numeric value with its unit. Each toX method switches on the stored unit and returns
     * a plain Double. DEG has no case in any conversion and throws IllegalStateException. A null
     * value or unit fails with NullPointerException.
     */
    @AllArgsConstructor
    @Getter
    @EqualsAndHashCode
    @ToString
    final class Distance {
        private final Double value;
        private final UoM.DistanceUnit unit;

        /**
         * Converts to yards. For example, 2 M gives 2 × 1.09361 = 2.18722, 36 INCH gives 1, and
         * 91.44 CM gives 1.
         */
        public Double toYards() {
            switch (unit) {
                case YARD:
                    return value;
                case FEET:
                    return value / 3;
                case INCH:
                    return value / 36;
                case M:
                    return value * 1.09361;
                case CM:
                    return value / 91.44;
                default:
                    throw new IllegalStateException("To yards conversion not implemented for unit "
                                                            + unit);
            }
        }

        /**
         * Converts to inches. For example, 2 FEET gives 24, 1 M gives 39.3701, and 5.08 CM gives
         * 2.
         */
        public Double toInches() {
            switch (unit) {
                case YARD:
                    return value * 36;
                case FEET:
                    return value * 12;
                case INCH:
                    return value;
                case M:
                    return value * 39.3701;
                case CM:
                    return value / 2.54;
                default:
                    throw new IllegalStateException("To Inches conversion not implemented for unit "
                                                            + unit);
            }
        }

        /**
         * Converts to meters using exact factors. For example, 1 YARD gives 0.9144 and 50 CM gives
         * 0.5.
         */
        public Double toMeters() {
            switch (unit) {
                case YARD:
                    return value * 0.9144;
                case FEET:
                    return value * 0.3048;
                case INCH:
                    return value * 0.0254;
                case M:
                    return value;
                case CM:
                    return value * 0.01;
                default:
                    throw new IllegalStateException("To Meters conversion not implemented for unit "
                                                            + unit);
            }
        }

        /**
         * Converts to centimeters. For example, 1 YARD gives 91.44 and 3 INCH gives 7.62.
         */
        public Double toCentimeters() {
            switch (unit) {
                case YARD:
                    return value * 91.44;
                case FEET:
                    return value * 30.48;
                case INCH:
                    return value * 2.54;
                case M:
                    return value * 100;
                case CM:
                    return value;
                default:
                    throw new IllegalStateException("To Centimeters conversion not implemented for " +
                                                            "unit "
                                                            + unit);
            }
        }

        /**
         * Converts to feet. The INCH factor is rounded, so 12 INCH gives 0.999996 rather than
         * exactly 1.
         */
        public Double toFoot() {
            switch (unit) {
                case YARD:
                    return value * 3;
                case FEET:
                    return value;
                case INCH:
                    return value * 0.083333;
                case M:
                    return value * 3.28084;
                case CM:
                    return value * 0.032808;
                default:
                    throw new IllegalStateException("To Foot conversion not implemented for unit " +
                                                            unit);
            }
        }

        /**
         * The parameter shadows the field, so this switch chooses the target unit, and the called
         * toX method then switches on the stored source unit. For example, 3 FEET with target YARD
         * gives 1.
         */
        public Double convert(final UoM.DistanceUnit unit) {
            switch (unit) {
                case YARD:
                    return toYards();
                case FEET:
                    return toFoot();
                case INCH:
                    return toInches();
                case M:
                    return toMeters();
                case CM:
                    return toCentimeters();
                default:
                    throw new IllegalStateException("Conversion is not implemented for unit " + unit);
            }
        }
    }

    /**
     * A boxed numeric value with its weight unit. Conversions return Weight objects, and convert
     * unwraps the resulting number.
     */
    @AllArgsConstructor
    @Getter
    @EqualsAndHashCode
    @ToString
    final class Weight {
        private final Double value;
        private final UoM.WeightUnit unit;

        @SneakyThrows
        public Weight toGrams() {
            if (this.unit == UoM.WeightUnit.KG) {
                return new Weight(this.value * 1000, UoM.WeightUnit.GM);
            } else if (this.unit == UoM.WeightUnit.GM) {
                return this;
            } else {
                throw new Exception("To Grams conversion not implemented for unit " + unit);
            }
        }

        /**
         * GM is divided by 1000, so 250 GM becomes 0.25 KG. A value already in KG is returned as
         * is. A null unit throws IllegalStateException.
         */
        public Weight  toKiloGrams() {
            if (unit == UoM.WeightUnit.GM) {
                return new Weight(value / 1000, UoM.WeightUnit.KG);
            } else if (unit == UoM.WeightUnit.KG) {
                return this;
            } else {
                throw new IllegalStateException("To Kilograms conversion not implemented for unit " +
                                                        unit);
            }
        }

        /**
         * Switches on the target unit, which shadows the field, and returns only the number. For
         * example, 2 KG with target GM gives 2000.0.
         */
        public Double convert(final UoM.WeightUnit unit) {
            switch (unit) {
                case GM:
                    return toGrams().value;
                case KG:
                    return toKiloGrams().value;
                default:
                    throw new IllegalStateException("Conversion is not implemented for unit " + unit);
            }
        }
    }


    /**
     * A catalogue unit entry. Field names follow the stored document keys, so Jackson property
     * names derived from the getters match DISPLAY_NAME and ID.
     */
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    @Setter
    class ItemCatalogueUnit {

        public static final String DISPLAY_NAME = "display_name";
        public static final String ID = "id";

        String display_name;
        Long id;

        /**
         * A null document gives a unit with both fields null instead of throwing.
         */
        public static ItemCatalogueUnit fromDocument(Document itemCatalogueUnitDocument) {
            if (itemCatalogueUnitDocument == null) {
                return new ItemCatalogueUnit(null, null);
            } else {
                // Document.getString casts the stored value, so a non-string display_name throws
                // ClassCastException.
                String displayName = itemCatalogueUnitDocument.getString(DISPLAY_NAME);
                Long id = null;
                // Any numeric BSON type is accepted and narrowed with longValue, because the
                // stored number may come back as an Integer, a Long or a Double. A missing or
                // non-numeric id stays null.
                if (itemCatalogueUnitDocument.get(ID) instanceof Number) {
                    id = ((Number) itemCatalogueUnitDocument.get(ID)).longValue();
                }
                return new ItemCatalogueUnit(displayName, id);
            }
        }
    }

    /**
     * Item catalogue UoM settings for one factory. Field names match the stored keys, so Jackson
     * properties from the getters produce "factory_id" and "item_catalogue_uoms".
     */
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    class ItemCatalogueUoMConfig {

        public static final String FACTORY_ID = "factory_id";
        public static final String ITEM_CATALOGUE_UOMS = "item_catalogue_uoms";

        String factory_id;
        List<ItemCatalogueUoM> item_catalogue_uoms;

        /**
         * A null document, or one without the list, gives an empty list rather than null. The
         * factory id is null when the document is null or has no factory_id.
         */
        public static ItemCatalogueUoMConfig fromDocument(Document document) {
            List<ItemCatalogueUoM> itemCatalogueUoMs = null;
            String factoryId = null;
            if (document != null) {
                factoryId = document.getString(FACTORY_ID);
                // getList requires each element to be a Document. Any other element type makes it
                // throw ClassCastException.
                List<Document> list = document.getList(ITEM_CATALOGUE_UOMS, Document.class);
                itemCatalogueUoMs = (list == null) ? Collections.emptyList() : list.stream()
                        .map(ItemCatalogueUoM::fromDocument).collect(
                                Collectors.toList());
            } else {
                itemCatalogueUoMs = Collections.emptyList();
            }
            return new ItemCatalogueUoMConfig(factoryId, itemCatalogueUoMs);
        }

        /**
         * Serializes through Play's Json, which uses Jackson, and parses the JSON text back into a
         * BSON Document. The getter-derived keys are the ones fromDocument reads, and the ItemType
         * enum is written by name.
         */
        public Document toDocument() {
            return Document.parse(Json.toJson(this).toString());
        }
    }


    /**
     * One item type with its list of catalogue units. Its keys match ITEM_TYPE and
     * ITEM_CATALOGUE_UNITS, so documents written through Jackson read back here.
     */
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    @Setter
    class ItemCatalogueUoM {

        public static final String ITEM_TYPE = "item_type";
        public static final String ITEM_CATALOGUE_UNITS = "item_catalogue_units";

        ItemType item_type;
        List<ItemCatalogueUnit> item_catalogue_units;

        /**
         * A null document gives a null item type and an empty unit list.
         */
        public static ItemCatalogueUoM fromDocument(Document itemCatalogueUoMDocument) {
            if (itemCatalogueUoMDocument == null) {
                return new ItemCatalogueUoM(null, Collections.emptyList());
            } else {
                // Uses valueOf, so the stored text must equal a constant name exactly, such as
                // "FABRIC_INSPECTION". Lowercase or unknown text throws IllegalArgumentException,
                // unlike the case-insensitive ItemType.fromString. A missing or null value gives
                // null.
                ItemType itemType = (itemCatalogueUoMDocument.containsKey(ITEM_TYPE) &&
                        itemCatalogueUoMDocument.getString(ITEM_TYPE) != null)
                        ? ItemType.valueOf(itemCatalogueUoMDocument.getString(ITEM_TYPE))
                        : null;
                List<ItemCatalogueUnit> list = null;
                // Each unit sub-document is mapped through ItemCatalogueUnit.fromDocument. A
                // missing key or a null list gives an empty list.
                if (itemCatalogueUoMDocument.containsKey(ITEM_CATALOGUE_UNITS)) {
                    List<Document> documentList = itemCatalogueUoMDocument.getList(ITEM_CATALOGUE_UNITS,
                                                                                  Document.class);
                    list = (documentList == null) ? Collections.emptyList() : documentList.stream()
                            .map(ItemCatalogueUnit::fromDocument).collect(
                                    Collectors.toList());
                } else {
                    list = Collections.emptyList();
                }
                return new ItemCatalogueUoM(itemType, list);
            }
        }
    }

    /**
     * Kind of inspected item. Each value string equals its constant name.
     */
    enum ItemType {

        FABRIC_INSPECTION("FABRIC_INSPECTION"),
        TRIMS_INSPECTION("TRIMS_INSPECTION");

        private String value;
        /**
         * Declared after the constants, so values() is ready when initializeMapping runs during
         * static initialization.
         */
        private static final Map<String, ItemType> ITEM_TYPE_MAP = Collections.unmodifiableMap(initializeMapping());

        ItemType(final String value) {
            this.value = value;
        }

        private static Map<String, ItemType> initializeMapping() {
            Map<String, ItemType> itemTypeMap = new ConcurrentHashMap<>();
            for (ItemType itemType : ItemType.values()) {
                itemTypeMap.put(itemType.getValue().toUpperCase(), itemType);
            }
            return itemTypeMap;
        }

        public String getValue() {
            return value;
        }

        /**
         * Uppercases before the lookup, so "fabric_inspection" gives FABRIC_INSPECTION. Unknown
         * text returns null, and null input throws NullPointerException.
         */
        public static ItemType fromString(final String value) {
            return ITEM_TYPE_MAP.get(value.toUpperCase());
        }
    }

    /**
     * GRN status, looked up case-insensitively by constant name through a static map.
     */
    enum GRNStatus {
        GENERATED, NOT_GENERATED, REJECTED;

        private static final Map<String, GRNStatus> GRN_STATUS_MAP =
                Collections.unmodifiableMap(initializeMapping());

        private static Map<String, GRNStatus> initializeMapping() {
            Map<String, GRNStatus> grnStatusMap = new ConcurrentHashMap<>();
            for (GRNStatus grnStatus : GRNStatus.values()) {
                grnStatusMap.put(grnStatus.name().toUpperCase(), grnStatus);
            }
            return grnStatusMap;
        }

        /**
         * The input is uppercased to match the uppercased names, so "rejected" gives REJECTED.
         * Unknown text returns null, and null throws NullPointerException.
         */
        public static GRNStatus fromString(final String status) {
            return GRN_STATUS_MAP.get(status.toUpperCase());
        }
    }

    /**
     * Whether GRN has begun for a lot. Lookup works the same way as GRNStatus, keyed by uppercased
     * constant name.
     */
    enum LotGRNStatus {
        STARTED, NOT_STARTED;

        private static final Map<String, LotGRNStatus> LOT_GRN_STATUS_MAP =
                Collections.unmodifiableMap(initializeMapping());

        private static Map<String, LotGRNStatus> initializeMapping() {
            Map<String, LotGRNStatus> lotGrnStatusMap = new ConcurrentHashMap<>();
            for (LotGRNStatus lotGrnStatus : LotGRNStatus.values()) {
                lotGrnStatusMap.put(lotGrnStatus.name().toUpperCase(), lotGrnStatus);
            }
            return lotGrnStatusMap;
        }

        /**
         * "not_started" gives NOT_STARTED. Unknown text returns null, and null input throws
         * NullPointerException.
         */
        public static LotGRNStatus fromString(final String status) {
            return LOT_GRN_STATUS_MAP.get(status.toUpperCase());
        }
    }

    @JsonFormat(shape = JsonFormat.Shape.OBJECT)
    enum StockType {
        WITH_BCTX("WITH_BCTX"),
        WITH_ITEMS("WITH_ITEMS");

        private String value;
        private static final Map<String, StockType> STOCK_TYPE_MAP =
                Collections.unmodifiableMap(initializeMapping());

        StockType(String value) {
            this.value = value;
        }

        /**
         * Registers each value in both upper and lower case. Since the values are already
         * uppercase, "WITH_BCTX" and "with_bctx" both map to WITH_BCTX.
         */
        private static Map<String, StockType> initializeMapping() {
            Map<String, StockType> stockTypeMap = new ConcurrentHashMap<>();
            for (StockType stockType : StockType.values()) {
                stockTypeMap.put(stockType.value.toUpperCase(), stockType);
                stockTypeMap.put(stockType.value.toLowerCase(), stockType);
            }
            return stockTypeMap;
        }

        @JsonValue
        public String getValue(){
            return this.value;
        }

        /**
         * Jackson calls this for incoming values. Null returns null instead of throwing.
         */
        @JsonCreator
        public static StockType fromString(String value) {
            if (value == null) {
                return null;
            } else {
                // Tries the uppercased text first, so "With_Items" gives WITH_ITEMS, then falls
                // back to the raw text. Unmatched input returns null.
                return STOCK_TYPE_MAP.get(value.toUpperCase()) !=null
                         ? STOCK_TYPE_MAP.get(value.toUpperCase()) : STOCK_TYPE_MAP.get(value);
            }
        }

    }
}
