/*
 * Keeps one Jedis connection to a Redis server and wraps the commands the app runs on it. connect
 * or connectJedis must run before any other method, because every command uses the jedis field.
 * Each method selects a database number first, since select changes that connection's database for
 * all later commands. Batched writes go through MULTI/EXEC transactions, either built by hand with
 * initTransaction, the add helpers and multi_exec, or run in one call by the multi_ methods. After
 * a batch, the dataVerify methods read the keys back and compare them with what was written.
 */
package com.pridavia.daegu.data.repository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.ScanParams;
import redis.clients.jedis.ScanResult;
import redis.clients.jedis.Transaction;

public class RedisRepository {

    /**
     * Built lazily by getInstance with no locking, so it is shared by every caller in the process.
     */
    private static RedisRepository mInstance;

    private Jedis jedis;

    // The daegu.redis.host, daegu.redis.port and daegu.redis.password system properties point runs
    // and tests at another server.
    private final String HOST = System.getProperty("daegu.redis.host", "redis.example");
    /**
     * Integer.getInteger falls back to the default when the property is missing or is not a valid
     * integer.
     */
    private final int PORT = Integer.getInteger("daegu.redis.port", 7777);
    /**
     * Passed to the Jedis constructor as its timeout, in milliseconds.
     */
    private int TIMEOUT = 5000;
    private final String PASSWORD = System.getProperty("daegu.redis.password", "REDIS_PASSWORD");

    private RedisRepository() {
    }

    public static RedisRepository getInstance() {
        if(mInstance == null) {
            mInstance = new RedisRepository();
        }
        return mInstance;
    }

    public boolean connectJedis() {
        // Always builds a new connection, even if one is open; connect reuses an open one.
        jedis = new Jedis(HOST, PORT, TIMEOUT);
        jedis.auth(PASSWORD);
        jedis.connect();
        return jedis.isConnected();
    }

    public Boolean checkRedis() {
        Boolean success = false;
        // False when no connection was ever made or after close.
        if( jedis != null && jedis.isConnected() ) {
            success = true;
        }
        return success;
    }

    public boolean connect() {
        if( jedis != null && jedis.isConnected() ) {
            return true;
        }
        else {
            // Authenticates with PASSWORD before connect, then reports whether the socket is open.
            jedis = new Jedis(HOST, PORT, TIMEOUT);
            jedis.auth(PASSWORD);
            jedis.connect();
            return jedis.isConnected();
        }
    }

    /**
     * Pauses 50 ms after select before running the command; the caller's thread blocks for that
     * time.
     */
    public Boolean isExist(int db, String key) throws InterruptedException {
        jedis.select(db);
        Thread.sleep(50);
        Boolean exist = jedis.exists(key);
        return exist;
    }

    /**
     * Reads every field of the hash at key; the key must hold a hash.
     */
    public Map<String, String> get(int db, String key) {
        jedis.select(db);
        return jedis.hgetAll(key);
    }

    public String dataInsert(int db, String key, Map<String, String> data) throws InterruptedException {
        jedis.select(db);
        Thread.sleep(50);
        String response = jedis.hmset(key, data);
        return response;
    }

    public String dataInsert_(int db, String key, String data) throws InterruptedException {
        jedis.select(db);
        Thread.sleep(50);
        String response = jedis.set(key, data);
        return response;
    }

    ///////transaction
    public Transaction initTransaction() {
        // Starts MULTI on the shared connection; commands added after this are queued until
        // multi_exec runs them.
        return jedis.multi();
    }

    public Transaction addHmset(Transaction t, int db, String key, Map<String, String> data) {
        // The select is queued in the transaction, so it changes the database for this helper's
        // commands and for every command queued after it.
        t.select(db);
        t.hmset(key, data);

        return t;
    }

    public Transaction addHmgetall(Transaction t, int db, String key) {
        t.select(db);
        t.hgetAll(key);

        return t;
    }

    public Transaction addHmget(Transaction t, int db, String key, String field) {
        t.select(db);
        t.hget(key, field);

        return t;
    }

    public Transaction addRpush(Transaction t, int db, String key, List<String> data) {
        t.select(db);
        // Pushes one item at a time to the tail, so the stored list keeps the order of data.
        for (int i = 0; i < data.size(); i++)
            t.rpush(key, data.get(i));

        return t;
    }


    public List<Object> multi_exec(Transaction t) {
        // The reply list has one entry per queued command in the order queued, including a reply
        // for each select.
        return t.exec();
    }

    ///////////////////////////////////////////////////
    // mode 1 = hmset, mode 2 = del
    public List<Object> multi(ArrayList<Integer> mode, ArrayList<Integer> dbs, ArrayList<Map<String, String>> data, ArrayList<String>key) {
        Transaction t = jedis.multi();

        for(int i = 0 ; i < dbs.size(); i++) {
            t.select(dbs.get(i));

            // Entries are matched by index across the four lists, and dbs sets the count; any
            // other mode value queues only the select. Example: modes [1, 2] with keys [a, b] set
            // hash a and then delete b.
            if( mode.get(i) == 1) {
                t.hmset(key.get(i), data.get(i));
            }
            else if (mode.get(i) == 2) {
                t.del(key.get(i));
            }
        }

        return t.exec();
    }

    public List<Object> multi_hmset(int db, List<String> keys, List<Map<String, String>> values){
        Transaction t = jedis.multi();

        t.select(db);
        // keys and values are matched by index, so values must have at least as many entries as
        // keys.
        for(int i = 0 ; i < keys.size(); i++) {
            t.hmset(keys.get(i), values.get(i));
        }

        return t.exec();
    }

    public List<Object> multi_hmget(int db, List<String> keys,  String items) {
        Transaction t = jedis.multi();

        t.select(db);
        // Asks only for the field named by items from each hash; the reply list holds the select
        // reply and then one reply per key.
        for (int i = 0; i < keys.size(); i++)
            t.hmget(keys.get(i), items);

        return t.exec();

    }

    public  List<Object>  multi_del(int db, List<String> keys) {
        Transaction t = jedis.multi();

        t.select(db);
        for ( int i = 0; i < keys.size(); i++ )
            t.del(keys.get(i));

        return t.exec();
    }

    public  List<Object>  multi_lpush(int db, String key, List<String> items) {
        Transaction t = jedis.multi();

        t.select(db);
        for ( int i = 0; i < items.size(); i++ )
            t.lpush( key, items.get(i) ); // lpush 사용시 역순

        return t.exec();
    }


    /**
     * Compares each key's hash with the matching map and stops at the first difference. An empty
     * dbs returns true, and a missing map counts as a mismatch.
     */
    public Boolean dataVerify(ArrayList<Integer> dbs, ArrayList<Map<String, String>> datas, ArrayList<String>keys) {
        for(int i = 0 ; i < dbs.size(); i++) {
            jedis.select(dbs.get(i));
            if (i >= datas.size() || !Objects.equals(datas.get(i), jedis.hgetAll(keys.get(i)))) {
                return false;
            }
        }
        return true;
    }

    public Boolean dataVerify1(int db, Map<String, String> data, String key) {
        jedis.select(db);
        // Any difference counts, including extra fields at key that data does not contain.
        if (!data.equals(jedis.hgetAll(key))) {
            return false;
        }
        return true;
    }

    public Boolean dataVerify2(int db, List<String> data, String key) {
        jedis.select(db);
        // Order matters: reading the whole list with 0 to -1, rpush of [a, b] gives [a, b], but
        // multi_lpush of [a, b] stores [b, a], which does not match.
        if (!data.equals(jedis.lrange(key, 0, -1))) {
            return false;
        }
        return true;
    }


    // iterates until the cursor returns to "0"
    public List<String> scan(int db, String pattern) {
        List<String> keys = null;

        ScanParams scanParams = new ScanParams();
        // A star is appended, so this is a prefix match: pattern "user" finds "user" and "user:1".
        scanParams.match(pattern + "*");
        // 300 is only a hint for how many keys each SCAN call checks; a call may return more or
        // fewer.
        scanParams.count(300);

        String cursor = "0";
        boolean first = true;

        jedis.select(db);
        // The first flag makes the loop run once even though the cursor starts at "0"; it stops
        // when the server sends cursor "0" back. SCAN may return the same key more than once, and
        // keys are not deduplicated.
        while( first || !cursor.equals("0") ) {
            if(first) {
                first = false;
            }
            ScanResult<String> scanResult = jedis.scan(cursor, scanParams);
            List<String> scanResultKeys = scanResult.getResult();

            cursor = scanResult.getCursor();
            if ( keys != null )
                keys.addAll(scanResultKeys);
            else
                keys = scanResultKeys;
        }

        return keys;
    }


    public String lindex(int db, String key, int range) {
        jedis.select(db);
        // range is a list index, and negative values count from the tail, so -1 is the last item.
        return jedis.lindex(key, range);
    }


    public void close() {
        if( checkRedis() ) {
            // Only closes an open connection; the field is kept, so a later connect sees it closed
            // and opens a new one.
            jedis.close();
        }
    }

    public Long dataDelete(int db, String key) throws InterruptedException {
        jedis.select(db);
        Thread.sleep(50);
        Long response = jedis.del(key);
        return response;
    }


}
