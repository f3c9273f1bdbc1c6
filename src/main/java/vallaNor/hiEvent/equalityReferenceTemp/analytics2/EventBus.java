/*
 * Keeps a process-wide registry of callbacks, with one HashMap per kind of signal, each keyed by a
 * caller-chosen tag, plus one shared UserData reference. The add methods store a handler under its
 * tag through a shared registration helper, which replaces any earlier handler with that tag. The
 * fire, post, remove and similar public methods hand their argument to a shared dispatch loop that
 * calls every handler in the matching map. Each handler map has exactly one public method that
 * fills it and one that dispatches it, and the names do not always match, so find a method's
 * partner by the map they share. clearHandlers empties every map but leaves the shared UserData in
 * place.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

public class EventBus {
    /**
     * Log tag passed first to every Logger call in this class; it is decoded once, when the class
     * loads.
     */
    private static final String TAG=StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{});

    /**
     * Shared by setCurrentEvent and getCurrentEvent; it is null until the first setCurrentEvent
     * call, and clearHandlers never resets it.
     */
    private static UserData currentEvent = null;

    /**
     * 文本
     */
    private static final HashMap<String, Consumer<String>> textHandlers = new HashMap<>();
    /**
     * 名字
     */
    private static final HashMap<String, Consumer<String>> nameHandlers = new HashMap<>();
    /**
     *  path
     */
    private static final HashMap<String, Consumer<String>> putTagHandler = new HashMap<>();
    /**
     * value
     */
    private static final HashMap<String, Consumer<String>> valueHandlers = new HashMap<>();
    /**
     *  index
     */
    private static final HashMap<String, Consumer<Integer>> getCurrentEvent = new HashMap<>();
    /**
     *  记录数据
     */
    private static final HashMap<String, Consumer<ImpressionData>> fireRecord = new HashMap<>();

    /**
     * Filled by addSizeListener and dispatched by eventRecordHandlers(int).
     */
    private static final HashMap<String, Consumer<Integer>> depthHandlers = new HashMap<>();
    /**
     * 记录数据
     */
    private static final HashMap<String, Consumer<Integer>> postEventRecord = new HashMap<>();
    /**
     * Total
     */
    private static final HashMap<String, Consumer<Integer>> removeLabelListener = new HashMap<>();

    /**
     * Holds Runnables rather than Consumers, so addTask stores into it through putTagHandler, and
     * levelHandlers() runs it through currentEvent instead of dispatch.
     */
    private static final HashMap<String, Runnable> fireTimer = new HashMap<>();
    /**
     * id
     */
    private static final HashMap<String, Consumer<Integer>> levelHandlers = new HashMap<>();
    /**
     * count
     */
    private static final HashMap<String, Consumer<Integer>> countHandlers = new HashMap<>();

    private static final HashMap<String, Consumer<Integer>> fireTick = new HashMap<>();

    /**
     * Filled by addEventListener and dispatched by postEventRecord, which builds one EventData per
     * call.
     */
    private static final HashMap<String, Consumer<EventData>> eventRecordHandlers = new HashMap<>();

    /**
     * Filled by addLabelListener and dispatched by removeTagListener(String).
     */
    private static final HashMap<String, Consumer<String>> fireLevel = new HashMap<>();

    /**
     * 标签
     */
    private static final HashMap<String, Consumer<String>> fireEventRecord = new HashMap<>();

    /**
     * @param tag
     * @param consumer
     */
    public static void addCountListener(String tag, Consumer<Integer> consumer){
        // Stored in countHandlers, the map that fireCount dispatches.
        nameHandlers(StringDecoder.decodeLast( new byte[]{}, new byte[]{} ,(byte) 34), countHandlers, tag, consumer);
    }

    /**
     * 添加文本
     *
     * @param tag
     * @param consumer
     */
    public static void addTextListener(String tag, Consumer<String> consumer){
        // Stored in textHandlers; removePathListener is the method that dispatches this map,
        // passing its tag argument to each handler.
        nameHandlers(StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}), textHandlers, tag, consumer);
    }

    /**
     * 触发级别
     *
     * @param level
     */
    public static void fireLevel(int level){
        // Dispatches levelHandlers, which addIdListener fills; the int is boxed once, and the same
        // Integer goes to every handler.
        dispatch(StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}), levelHandlers, level);
    }

    /**
     * @param tag
     * @param consumers
     */
    private static <T> void currentEvent(String tag, HashMap<String, Runnable> consumers){
        // Mirrors dispatch for Runnables, which take no argument: each non-null entry runs once,
        // and an Exception from one is logged with its message so the rest still run.
        Logger.info(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 34) +tag);
        for (String key : consumers.keySet()) {
            Runnable consumer = consumers.get(key);
            // HashMap allows null values and putTagHandler does not reject a null Runnable, so a
            // null entry is skipped here rather than throwing NullPointerException.
            if(consumer == null){
                continue;
            }
            try {
                consumer.run();
            }catch (Exception e){
                Logger.error(TAG, StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}) + tag + StringDecoder.decodeMiddle(new byte[]{}, (byte) 34, new byte[]{}) + e.getMessage());
            }
        }
    }

    /**
     *  触发数量
     *
     * @param count
     */
    public static void fireCount(int count){
        // Dispatches countHandlers, which addCountListener fills.
        dispatch(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 34), countHandlers, count);
    }

    /**
     * 添加索引Listener
     *
     * @param tag
     * @param consumer
     */
    public static void addIndexListener(String tag, Consumer<Integer> consumer){
        // Stored in the map named getCurrentEvent, which has nothing to do with the
        // getCurrentEvent() method or the UserData field; fireIndex dispatches it.
        nameHandlers(StringDecoder.decodeMiddle(new byte[]{}, (byte) 34, new byte[]{}), getCurrentEvent, tag, consumer);
    }

    /**
     * 触发 Tick
     *
     * @param index
     */
    public static void fireTick(int index){
        dispatch(StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}), fireTick, index);
    }

    /**
     * 添加Size记录
     *
     * @param tag
     * @param consumer
     */
    public static void addSizeListener(String tag, Consumer<Integer> consumer){
        // Goes into depthHandlers; eventRecordHandlers(int) is the method that dispatches it.
        nameHandlers(StringDecoder.decodeLast(new byte[]{}, new byte[]{},(byte) 34), depthHandlers, tag, consumer);
    }

    /**
     * 添加记录侦听器
     *
     * @param tag
     * @param consumer
     */
    public static void addDepthListener(String tag, Consumer<Integer> consumer){
        // Goes into postEventRecord, the map that fireRecord(int) dispatches.
        nameHandlers(StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}), postEventRecord, tag, consumer);
    }

    /**
     * 设置Event
     *
     * @param userId
     * @param userKey
     * @param userName
     */
    public static void setCurrentEvent(String userId, String userKey, String userName) {
        // A new UserData is built on every call, and the field is swapped only after all three
        // values are set. userId lands in userLabel and userName in userValue, and nulls are kept
        // as given.
        UserData userData = new UserData();
        userData.userLabel = userId;
        userData.userKey = userKey;
        userData.userValue = userName;
        EventBus.currentEvent = userData;
    }

    /**
     *  录制一个事件
     *
     * @param eventName 事件名称
     * @param recordKey 记录键
     * @param recordType 记录类型
     * @param recordAmount 金额
     * @param recordValue 值
     */
    public static void postEventRecord(String eventName, String recordKey, String recordType, Double recordAmount, String recordValue) {
        // recordAmount is a boxed Double, so a null amount reaches the handlers unchanged;
        // eventName is stored as recordLabel.
        EventData eventData = new EventData();
        eventData.recordLabel = eventName;
        eventData.recordKey = recordKey;
        eventData.recordType = recordType;
        eventData.recordAmount = recordAmount;
        eventData.recordValue = recordValue;
        // All handlers receive the same EventData instance, so a change one handler makes to its
        // fields is seen by every handler called after it.
        dispatch(StringDecoder.decodeLast( new byte[]{}, new byte[]{}, (byte) 34), eventRecordHandlers, eventData);
    }

    /**
     *  触发事件
     *
     * @param index
     */
    public static void fireTimer(int index) {
        // Dispatches removeLabelListener, the map addTotalListener fills, not the fireTimer map of
        // tasks.
        dispatch(StringDecoder.decodeLast( new byte[]{}, new byte[]{}, (byte) 34), removeLabelListener, index);
    }

    /**
     * 添加Listener
     *
     * @param tag
     * @param consumer
     */
    public static void addTickListener(String tag, Consumer<Integer> consumer){
        nameHandlers(StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}), fireTick, tag, consumer);
    }

    /**
     *  添加记录侦听器
     *
     * @param tag
     * @param consumer
     */
    public static void addRecordListener(String tag, Consumer<ImpressionData> consumer){
        // Stored in fireRecord; fireEventRecord(ImpressionData) dispatches it.
        nameHandlers(StringDecoder.decodeMiddle(new byte[]{}, (byte) 34, new byte[]{}), fireRecord, tag, consumer);
    }

    /**
     * 添加路径Listener
     *
     * @param tag
     * @param consumer
     */
    public static void addPathListener(String tag, Consumer<String> consumer){
        // Stored in putTagHandler, the map that removeNameListener dispatches.
        nameHandlers(StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}), putTagHandler, tag, consumer);
    }

    /**
     * @param tag
     */
    public static void removeTagListener(String tag){
        // Calls every handler in fireLevel with tag as the argument and removes nothing;
        // addLabelListener fills this map.
        dispatch(StringDecoder.decodeMiddle(new byte[]{}, (byte) 34, new byte[]{}), fireLevel, tag);
    }

    /**
     * 添加操作
     *
     * @param tag
     * @param runnables
     * @param <T>
     */
    private static <T> void putTagHandler(String tag,HashMap<String, Runnable> runnables, String tagId, Runnable runnable){
        // Applies the same replace-by-tag rule as nameHandlers, but for the Runnable map; addTask
        // is its only caller.
        Logger.info(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{} ,(byte) 34)+tag+" "+tagId);
        // Removing before putting leaves at most one entry per tag. For example, two addTask calls
        // with the same tagId leave only the second Runnable.
        if(runnables.containsKey(tagId)){
            runnables.remove(tagId);
        }
        runnables.put(tagId,runnable);
    }

    /**
     * 触发索引
     *
     * @param index
     */
    public static void fireIndex(int index){
        // Dispatches the getCurrentEvent map, which addIndexListener fills.
        dispatch(StringDecoder.decodeMiddle(new byte[]{}, (byte) 34,new byte[]{}), getCurrentEvent, index);
    }

    /**
     * 添加事件侦听器
     *
     * @param tag
     * @param consumer
     */
    public static void addEventListener(String tag, Consumer<EventData> consumer){
        // Stored in eventRecordHandlers, which postEventRecord dispatches; the
        // eventRecordHandlers(int) method dispatches a different map.
        nameHandlers(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 34), eventRecordHandlers, tag, consumer);
    }

    /**
     *  触发记录
     *
     * @param record
     */
    public static void fireRecord(int record){
        // Dispatches postEventRecord, which addDepthListener fills.
        dispatch(StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}), postEventRecord, record);
    }

    /**
     * 添加Total侦听器
     *
     * @param tag
     * @param consumer
     */
    public static void addTotalListener(String tag, Consumer<Integer> consumer){
        // Stored in removeLabelListener, the map that fireTimer(int) dispatches.
        nameHandlers(StringDecoder.decodeLast(new byte[]{}, new byte[]{},(byte) 34), removeLabelListener, tag, consumer);
    }

    /**
     * 调度事件
     *
     * @param tag
     * @param messages
     * @param message
     * @param <T>
     */
    private static <T> void dispatch(String tag,HashMap<String, Consumer<T>> messages, T message){
        // Iterates keySet and looks up each value by key; HashMap gives no order, so no handler
        // may depend on running before or after another.
        Logger.info(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{},(byte) 34)+tag);
        for (String anyClass : messages.keySet()) {
            Consumer<T> function = messages.get(anyClass);
            // Null consumers can be registered, since nameHandlers stores whatever it is given,
            // and they are skipped here.
            if(function == null){
                continue;
            }
            // Only Exception is caught, so a failing handler is logged by message and the loop
            // moves on, while an Error still escapes. A handler that registers a tag in the same
            // map, even re-registering an existing one, changes the map's structure. The keySet
            // iterator can then throw ConcurrentModificationException at its next step, outside
            // this try, which ends the dispatch.
            try {
                function.accept(message);
            }catch (Exception e){
                Logger.error(TAG, StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}) + tag + StringDecoder.decodeMiddle(new byte[]{}, (byte) 34, new byte[]{}) + e.getMessage());
            }
        }
    }

    /**
     * @param tag
     * @param valueHandlers
     * @param tagId
     * @param function
     * @param <T>
     */
    private static <T> void valueHandlers(String tag,HashMap<String, Function<T, Boolean>> valueHandlers, String tagId, Function<T, Boolean> function){
        Logger.info(TAG, StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{})+tag+" "+tagId);
        if(valueHandlers.containsKey(tagId)){
            valueHandlers.remove(tagId);
        }
        valueHandlers.put(tagId,function);
    }

    /**
     * 添加任务
     *
     * @param tagId
     * @param task
     */
    public static void addTask(String tagId, Runnable task){
        // Tasks collect in fireTimer and run only when levelHandlers() is called; fireTimer(int)
        // does not touch them.
        putTagHandler(StringDecoder.decodeLast(new byte[]{}, new byte[]{},(byte) 34), fireTimer, tagId, task);
    }

    /**
     * 添加名字Listener
     *
     * @param tag
     * @param consumer
     */
    public static void addNameListener(String tag, Consumer<String> consumer){
        // Stored in nameHandlers, which fireName dispatches.
        nameHandlers(StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}), nameHandlers, tag, consumer);
    }

    /**
     * @param tag
     */
    public static void removeLabelListener(String tag){
        // Passes tag to every handler in fireEventRecord, which addCodeListener fills; no handler
        // is removed.
        dispatch(StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}), fireEventRecord, tag);
    }

    private static <T> void nameHandlers(String tag,HashMap<String, Consumer<T>> messages, String tagId, Consumer<T> message){
        // Registration path shared by every Consumer map. It logs the tag and tagId, then replaces
        // whatever was stored under tagId; HashMap accepts one null key, so a null tagId also
        // works as a tag.
        Logger.info(TAG, StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{})+tag+" "+tagId);
        if(messages.containsKey(tagId)){
            messages.remove(tagId);
        }
        messages.put(tagId,message);
    }

    /**
     * 添加标签侦听器
     *
     * @param tag
     * @param consumer
     */
    public static void addLabelListener(String tag, Consumer<String> consumer){
        // Stored in fireLevel, which removeTagListener dispatches.
        nameHandlers(StringDecoder.decodeMiddle(new byte[]{}, (byte) 34, new byte[]{}), fireLevel, tag, consumer);
    }

    /**
     * 触发事件记录
     *
     * @param fire
     */
    public static void fireEventRecord(ImpressionData fire){
        // Dispatches fireRecord, which addRecordListener fills; every handler gets the same
        // ImpressionData object.
        dispatch(StringDecoder.decodeMiddle(new byte[]{}, (byte) 34,new byte[]{}), fireRecord, fire);
    }

    /**
     * @param tag
     */
    public static void removePathListener(String tag){
        // Passes tag to every handler in textHandlers, the ones added by addTextListener; nothing
        // is removed.
        dispatch(StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}), textHandlers, tag);
    }

    /**
     * 添加代码侦听器
     *
     * @param tag
     * @param consumer
     */
    public static void addCodeListener(String tag, Consumer<String> consumer){
        // Stored in fireEventRecord, which removeLabelListener(String) dispatches.
        nameHandlers(StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}), fireEventRecord, tag, consumer);
    }

    /**
     * @param tag
     */
    public static void removeNameListener(String tag){
        // Passes tag to each handler in putTagHandler, the map that addPathListener fills.
        dispatch(StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}), putTagHandler, tag);
    }

    /**
     *  触发结果
     *
     * @param tag
     * @param dispatchEvents
     * @param message
     * @param <T>
     * @return
     */
    private static <T> boolean dispatchWithResult(String tag,HashMap<String, Function<T, Boolean>> dispatchEvents, T message){
        Logger.info(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 34,new byte[]{})+tag);
        boolean hasAbord = false;
        for (String key : dispatchEvents.keySet()) {
            Function<T, Boolean> function = dispatchEvents.get(key);
            if(function == null){
                continue;
            }
            try {
                if(function.apply(message)){
                    hasAbord = true;
                }
            }catch (Exception e) {
                Logger.error(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{} ,(byte) 34) + tag + StringDecoder.decodeMiddle(new byte[]{}, (byte) 34, new byte[]{}) + e.getMessage());
            }
        }
        return hasAbord;
    }

    /**
     * @param name
     */
    public static void fireName(String name){
        // Dispatches nameHandlers, which addNameListener fills.
        dispatch(StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}), nameHandlers, name);
    }

    /**
     * @param tag
     */
    public static void removeValueListener(String tag){
        // Passes tag to each handler added through addValueListener.
        dispatch(StringDecoder.decodeMiddle(new byte[]{}, (byte) 34,new byte[]{}), valueHandlers, tag);
    }

    /**
     * 查询当前Event
     *
     * @return 当前Event
     */
    public static UserData getCurrentEvent() {
        // Returns the shared reference, not a copy, so callers see and can change the same
        // UserData; it is null before setCurrentEvent is first called.
        return EventBus.currentEvent;
    }

    /**
     * 清除所有处理程序
     */
    public static void clearHandlers(){
        // Empties all sixteen handler maps, including the fireTimer tasks, so every handler must
        // be registered again afterwards; currentEvent is left as is.
        textHandlers.clear();
        nameHandlers.clear();
        putTagHandler.clear();
        valueHandlers.clear();
        getCurrentEvent.clear();
        fireRecord.clear();
        depthHandlers.clear();
        postEventRecord.clear();
        removeLabelListener.clear();
        fireTimer.clear();
        levelHandlers.clear();
        countHandlers.clear();
        fireTick.clear();
        eventRecordHandlers.clear();
        fireLevel.clear();
        fireEventRecord.clear();
    }

    public static void levelHandlers(){
        // Runs every task added with addTask, passing no argument; the tasks stay registered, so a
        // second call runs them again.
        currentEvent(StringDecoder.decodeLast(new byte[]{}, new byte[]{} ,(byte) 34), fireTimer);
    }

    /**
     * 添加值监听器
     *
     * @param tag
     * @param consumer
     */
    public static void addValueListener(String tag, Consumer<String> consumer){
        // Stored in valueHandlers, which removeValueListener dispatches.
        nameHandlers(StringDecoder.decodeMiddle(new byte[]{}, (byte) 34,new byte[]{}), valueHandlers, tag, consumer);
    }

    /**
     * 添加Id侦听器
     *
     * @param tag
     * @param consumer
     */
    public static void addIdListener(String tag, Consumer<Integer> consumer){
        // Stored in levelHandlers, the map that fireLevel dispatches.
        nameHandlers(StringDecoder.decodeFirst((byte) 34, new byte[]{}, new byte[]{}), levelHandlers, tag, consumer);
    }

    /**
     * 记录事件处理程序
     *
     * @param index
     */
    public static void eventRecordHandlers(int index) {
        // Dispatches depthHandlers, which addSizeListener fills; the EventData handlers live in
        // the eventRecordHandlers map, not here.
        dispatch(StringDecoder.decodeLast( new byte[]{}, new byte[]{}, (byte) 34), depthHandlers, index);
    }

}
