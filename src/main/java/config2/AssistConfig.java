package config2;

import serialization.FieldName;

public final class AssistConfig {
    /**
     * Stored under the name "type"; starts as "AGNSS" until set otherwise.
     */
    @FieldName("type")
    private String assistType = "AGNSS";
}
