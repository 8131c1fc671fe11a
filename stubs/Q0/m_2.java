// Stands in for the minified Gson entry point; hands on to the real Gson.
package Q0;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public final class m_2 {
    private final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                R0.b_2 name = field.getAnnotation(R0.b_2.class);
                return name != null ? name.value() : field.getName();
            })
            .create();

    public Object a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
