/*
 * Pairs a key with a value; the key is stored as given, while the value goes through
 * ParseUtils.normalize. Setters return the instance, and the two-argument constructor reuses them.
 */
package jalbebex.mlkz.secondaryPage;

public class KeyValue {
    private String key;
    private String value;

    public KeyValue(){
    }

    public KeyValue(String key, String value){
        setKey(key);
        setValue(value);
    }

    public KeyValue setKey(String key){
        this.key = key;
        return this;
    }

    public String getKey(){
        return this.key;
    }

    public KeyValue setValue(String value){
        this.value = ParseUtils.normalize(value);
        return this;
    }

    public String getValue(){
        return this.value;
    }
}
