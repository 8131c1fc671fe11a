/*
 * Coroutine body that loads the dictionary once and caches it on the repository. invoke builds a
 * fresh copy bound to the given continuation and runs invokeSuspend at once. invokeSuspend returns
 * repository.cache when it is set. Otherwise it reads the bundled JSON asset as UTF-8, parses it
 * with Gson into a list of entries, stores the list in the cache and returns it. Any exception
 * during reading or parsing is returned as a Result.Failure and is not thrown.
 */
package app.dictionary;

import android.app.Application;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import repository.DictionaryRepository;

import coroutines.Continuation;
import coroutines.Result;
import coroutines.SuspendLambda;
import functions.Unit;
import tasks.TaskScope;

// 异步加载字典文件
public final class DictionaryLoader extends SuspendLambda {
    public final DictionaryRepository repository;

    public DictionaryLoader(DictionaryRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        TaskScope coroutineScope = (TaskScope) o;
        // create copies only the repository, so each run starts from new coroutine state.
        return ((DictionaryLoader) create((Continuation) o2, coroutineScope))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object o) {
        return new DictionaryLoader(this.repository, completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // A failed resume value is rethrown here, before any loading starts.
        Result.throwOnFailure(o);

        Object invokeSuspend;
        try {
            // 已加载过则直接返回缓存
            List list = (List) this.repository.cache;
            if (list != null) {
                return new Result(list);
            }

            // A missing asset throws here, and the catch below turns that into a failure result.
            InputStream open = ((Application) this.repository.application).getAssets().open("dictionary_v2.json");
            l1.e_2.d(open, "open(...)");
            Charset charset = StandardCharsets.UTF_8;
            String text;
            // 读取全部文本，读完后关闭流
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(open, charset), 8192)) {
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                // read returns -1 at end of stream, which ends the loop; each chunk of up to 8192
                // chars is appended in order.
                for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                    writer.write(buffer, 0, read);
                }
                text = writer.toString();
                l1.e_2.d(text, "toString(...)");
            }
            // 用带泛型参数的 Type 让 Gson 知道列表元素的类型
            Type type = new DictionaryListType().getType();
            Object fromJson = new Gson().fromJson(text, type);
            l1.e_2.d(fromJson, "fromJson(...)");
            List list2 = (List) fromJson;
            // The cache is written only after a successful parse, so a failed load leaves it null
            // and the next run tries again.
            this.repository.cache = list2;

            // 成功了就把列表包起来
            invokeSuspend = list2;
        } catch (Exception e) {
            // 失败时包装成带异常的结果
            invokeSuspend = new Result.Failure(e);
        }
        return new Result(invokeSuspend);
    }
}
