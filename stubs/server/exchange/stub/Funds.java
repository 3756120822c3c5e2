package exchange.stub;

import static exchange.stub.Exchange.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import exchange.stub.Exchange.User;
import exchange.stub.ExchangeServer.Err;
import exchange.stub.ExchangeServer.Req;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.*;

/**
 * Stands in for the exchange's funds services: asset overview and daily asset values, coin and network
 * lists, deposit addresses (made once per account + coin + network and kept; memo networks share one
 * address and give each account its own memo), withdrawals (address checked against the network, amount
 * against the limits and the balance, which stays frozen until the withdrawal is sent 10 s later; to an
 * address of this exchange it arrives there), the withdrawal address book and recent addresses, transfers
 * to other users (payment code), received-transfer records and pay orders. Protocol ids are
 * "<COIN>_<NETWORK>". Debug routes: POST /debug/deposit (address, memo, amount) credits the address owner;
 * POST /debug/pay-order (account, payee, coin, amount) makes a pay order for account to confirm; POST /debug/google
 * (account) binds a Google authenticator to the account, as the app's H5 security page does (its codes are not checked).
 * Finance (earn) holdings: POST /debug/finance (account, coin, amount, type 1 flexible / 2 fixed, apy) moves spot
 * balance into a holding, as the app's H5 finance page subscribes; it earns amount * apy / 365 a whole day.
 * POST /debug/network (coin, network, state) closes a network for deposits and withdrawals (state "closed"), takes it
 * off the coin ("removed") or opens it again (anything else).
 */
final class Funds {
    /** Address pattern of each network; new addresses are made to fit it. */
    static final Map<String, String[]> NET = Map.of( // prefix, alphabet, length of the rest, pattern
            "TRC20", new String[]{"T", "B58", "33", "T[1-9A-HJ-NP-Za-km-z]{33}"},
            "ERC20", new String[]{"0x", "0123456789abcdef", "40", "0x[0-9a-fA-F]{40}"},
            "BTC", new String[]{"bc1q", "qpzry9x8gf2tvdw0s3jn54khce6mua7l", "38", "(bc1[02-9ac-hj-np-z]{39,59}|[13][1-9A-HJ-NP-Za-km-z]{25,34})"},
            "SOL", new String[]{"", "B58", "44", "[1-9A-HJ-NP-Za-km-z]{32,44}"},
            "XRP", new String[]{"r", "B58", "33", "r[1-9A-HJ-NP-Za-km-z]{24,34}"},
            "DOGE", new String[]{"D", "B58", "33", "D[1-9A-HJ-NP-Za-km-z]{33}"});
    static final String B58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
    final Exchange ex;
    final Api api;
    final Map<String, String> addressOf = new HashMap<>(); // "<userId>:<protocol>" -> address or memo
    final Map<String, Object[]> owner = new HashMap<>(); // "<protocol>:<address or memo>" -> {User, coin}
    final Map<String, String> shared = new HashMap<>(); // memo protocol -> the exchange's one address
    final List<Map<String, Object>> received = new ArrayList<>();
    final Map<String, Map<String, Object>> payOrders = new LinkedHashMap<>();
    final List<Map<String, Object>> finance = new ArrayList<>();
    final Set<String> closed = new HashSet<>(); // protocols closed for deposits and withdrawals
    final Timer timer = new Timer("exchange-stub-withdrawals", true);
    int nextId = 1;

    Funds(Api api) {
        this.api = api;
        this.ex = api.ex;
        routes();
    }

    /**
     * Fills the part after the prefix with random characters from the network's alphabet, so the
     * address fits the NET pattern. Real TRC20, DOGE, XRP and BTC addresses end in a checksum, so
     * an address made here would almost never pass a wallet's checksum test, unlike one a live
     * exchange hands out.
     */
    String newAddress(String net) {
        String[] n = NET.get(net);
        String cs = n[1].equals("B58") ? B58 : n[1];
        StringBuilder b = new StringBuilder(n[0]);
        for (int i = 0; i < Integer.parseInt(n[2]); i++) b.append(cs.charAt(ex.rnd.nextInt(cs.length())));
        return b.toString();
    }

    /** {coin, network} of a protocol id, or an error. */
    JsonObject[] protocol(String p) {
        String[] s = p.split("_", 2);
        JsonObject c = s.length == 2 ? ex.coin(s[0]) : null;
        if (c == null || !networks(c).contains(s[1])) throw new Err(500, "Unknown network " + p);
        if (closed.contains(p)) throw new Err(500, "Network " + p + " is closed");
        return new JsonObject[]{c};
    }

    static List<String> networks(JsonObject c) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("networks")) l.add(e.getAsString());
        return l;
    }

    boolean memo(JsonObject c) {
        return c.has("memo") && c.get("memo").getAsBoolean();
    }

    Map<String, Object> coinView(JsonObject c) {
        List<Object> nets = new ArrayList<>();
        String u = str(c, "unit");
        for (String n : networks(c)) {
            String p = u + "_" + n;
            if (memo(c)) shared.computeIfAbsent(p, k -> newAddress(n));
            nets.add(m("protocol", p, "protocolName", n, "ext", "", "withdrawFee", str(c, "withdrawFee"), "withdrawFeeRate", "0",
                    "minDepositAmount", fmt(dec(str(c, "minWithdraw")).doubleValue() / 10, num(c, "scale")), "minWithdrawAmount", str(c, "minWithdraw"),
                    "maxWithdrawAmount", str(c, "maxWithdraw"), "arrivalTime", "1", "confirms", "1", "canDeposit", !closed.contains(p), "canWithdraw", !closed.contains(p),
                    "memoAddress", memo(c) ? shared.get(p) : "", "contractBrowser", "", "isSelect", false));
        }
        return m("name", str(c, "name"), "unit", u, "imgUrl", "", "canDeposit", true, "canWithdraw", true, "networks", nets, "itemType", 0);
    }

    /** AssetWalletListEntity: balance, value in USDT, average buy cost and profit from the account's spot buys. */
    Map<String, Object> walletRow(User u, JsonObject c) {
        String unit = str(c, "unit");
        BigDecimal[] w = u.wallet(unit);
        double px = ex.usd(unit, ex.now()), qty = 0, cost = 0;
        for (Exchange.SpotOrder o : ex.spotOrders.values())
            if (o.userId == u.id && o.buy && o.symbol.equals(unit + "/USDT")) {
                qty += o.traded.doubleValue();
                cost += o.turnover.doubleValue();
            }
        double avg = qty > 0 ? cost / qty : 0, bal = w[0].add(w[1]).doubleValue();
        int sc = num(c, "scale");
        return m("balance", w[0].doubleValue(), "balanceStr", fmt(w[0], sc), "frozenBalance", w[1].doubleValue(), "coinId", unit, "quantityScale", sc,
                "priceScale", 4, "usdRate", round(px, 8), "imgUrl", "", "canWithdraw", 1, "canRecharge", 1, "value", round(bal * px, 4), "coinName", unit,
                "minInternalTransferAmount", Math.pow(10, -sc), "maxInternalTransferAmount", dec(str(c, "maxWithdraw")).doubleValue(),
                "avgCost", fmt(avg, 4), "profit", avg > 0 ? fmt((px - avg) * bal, 4) : "0", "profitChg", avg > 0 ? fmt(px / avg - 1, 4) : "0");
    }

    /** USDT value at a time of what the account holds now (spot balances, finance holdings and futures margin account). */
    double total(User u, long t) {
        double v = u.futures.doubleValue();
        for (Map<String, Object> o : finance) if (o.get("memberId").equals(u.id)) v += (double) o.get("count") * ex.usd((String) o.get("symbol"), t);
        for (Map.Entry<String, BigDecimal[]> e : u.bal.entrySet()) v += e.getValue()[0].add(e.getValue()[1]).doubleValue() * ex.usd(e.getKey(), t);
        return v;
    }

    List<Object> daily(User u, int days) {
        List<Object> l = new ArrayList<>();
        long day = 86400000L, today = ex.now() / day * day;
        for (int i = Math.min(Math.max(days, 1), 365) - 1; i >= 0; i--) {
            long t = i == 0 ? ex.now() : today - (i - 1) * day - 1;
            double v = total(u, t);
            l.add(m("coinPrice", 1, "coinUnit", "USDT", "priceScale", 2, "statDate", Instant.ofEpochMilli(t).atZone(ZoneOffset.UTC).toLocalDate().toString(),
                    "totalAsset", round(v, 2), "totalAssetStr", fmt(v, 2)));
        }
        return l;
    }

    /** True when one of the given fields holds the last code sent to the account for purpose (the code is then used up). */
    boolean code(User u, String purpose, Req q, String... keys) {
        for (String k : keys) if (!q.s(k).isBlank() && ex.useCode(purpose, u.account, q.s(k).trim())) return true;
        return false;
    }

    BigDecimal positive(Req q, String k) {
        BigDecimal v = q.d(k);
        if (v.signum() <= 0) throw new Err(500, "Enter an amount");
        return v;
    }

    User uid(String uid) {
        return ex.users.values().stream().filter(x -> x.uid.equals(uid.trim())).findFirst().orElseThrow(() -> new Err(500, "No such user"));
    }

    private void routes() {
        api.auth("GET /uc/asset/walletInfo", (q, u) -> {
            double now = total(u, ex.now()), before = total(u, ex.now() - 86400000L);
            return m("profitList", daily(u, q.i("days", 7)), "profit", fmt(now - before, 2), "profitChg", fmt(before == 0 ? 0 : (now - before) / before, 4));
        });
        api.auth("GET /uc/personal/daily-asset", (q, u) -> daily(u, q.i("days", 7)));
        api.auth("POST /uc/extend/asset/wallet", (q, u) -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject c : ex.coins.values()) l.add(walletRow(u, c));
            int size = Math.max(q.i("pageSize", 100), 1), from = Math.min((Math.max(q.i("pageNo", 1), 1) - 1) * size, l.size());
            return m("records", l.subList(from, Math.min(from + size, l.size())));
        });
        api.auth("POST /uc/extend/asset/wallet/unit", (q, u) -> {
            JsonObject c = ex.coin(q.s("unit"));
            if (c == null) throw new Err(500, "Unknown coin");
            return walletRow(u, c);
        });
        api.on("GET /uc/coin/v2/list", q -> {
            synchronized (ex) {
                List<Object> l = new ArrayList<>();
                for (JsonObject c : ex.coins.values()) l.add(coinView(c));
                return l;
            }
        });
        api.on("GET /uc/coin/info", q -> {
            synchronized (ex) {
                JsonObject c = ex.coin(q.s("unit"));
                if (c == null) throw new Err(500, "Unknown coin");
                return coinView(c);
            }
        });
        api.on("POST /uc/recharge/hotCoin", q -> {
            List<String> l = new ArrayList<>();
            for (JsonObject s : ex.spot.values()) if (s.get("hot").getAsBoolean()) l.add(str(s, "symbol").split("/")[0]);
            l.add(0, "USDT");
            return l;
        });
        api.auth("GET /uc/address/read", (q, u) -> {
            String p = q.s("coinprotocol");
            JsonObject c = protocol(p)[0];
            String a = addressOf.computeIfAbsent(u.id + ":" + p, k -> memo(c) ? String.valueOf(100000000 + u.id) : newAddress(p.split("_", 2)[1]));
            owner.put(p + ":" + a, new Object[]{u, str(c, "unit")});
            return m("address", a, "coinProtocol", p);
        });
        api.on("POST /debug/deposit", q -> {
            synchronized (ex) {
                Object[] o = owner.entrySet().stream().filter(e -> e.getKey().endsWith(":" + (q.s("memo").isEmpty() ? q.s("address") : q.s("memo")))).map(Map.Entry::getValue)
                        .findFirst().orElseThrow(() -> new Err(404, "No account has this deposit address / memo"));
                BigDecimal a = positive(q, "amount");
                User u = (User) o[0];
                u.wallet((String) o[1])[0] = u.wallet((String) o[1])[0].add(a);
                u.deposit.put("deposit-" + u.deposit.size(), o[1] + " " + a.toPlainString());
                return api.wallet(u, (String) o[1]);
            }
        });

        api.on("POST /debug/network", q -> {
            synchronized (ex) {
                JsonObject c = ex.coin(q.s("coin"));
                if (c == null || !networks(c).contains(q.s("network"))) throw new Err(404, "No such coin or network");
                String p = str(c, "unit") + "_" + q.s("network");
                if (q.s("state").equals("closed")) closed.add(p);
                else if (q.s("state").equals("removed")) c.getAsJsonArray("networks").remove(new JsonPrimitive(q.s("network")));
                else closed.remove(p);
                return coinView(c);
            }
        });

        api.on("POST /debug/google", q -> {
            synchronized (ex) {
                User u = ex.user(q.s("account"));
                if (u == null) throw new Err(404, "No such account");
                u.google = true;
                return null;
            }
        });

        // ---- finance (earn) holdings
        api.on("POST /debug/finance", q -> {
            synchronized (ex) {
                User u = ex.user(q.s("account"));
                JsonObject c = ex.coin(q.s("coin"));
                if (u == null || c == null) throw new Err(404, "No such account or coin");
                BigDecimal a = positive(q, "amount");
                BigDecimal[] w = u.wallet(str(c, "unit"));
                if (w[0].compareTo(a) < 0) throw new Err(500, "Insufficient balance");
                w[0] = w[0].subtract(a);
                int id = nextId++, type = q.i("type", 1);
                finance.add(m("id", id, "memberId", u.id, "uid", u.id, "orderNo", "F" + id, "symbol", str(c, "unit"), "count", a.doubleValue(),
                        "apy", q.d("apy").doubleValue(), "type", type, "term", type == 2 ? 30 : 0, "status", 1, "dateCreated", (double) ex.now()));
                return m("id", id);
            }
        });
        api.auth("POST /financial/financial/order/group-list", (q, u) -> {
            Map<String, Map<String, Object>> bySymbol = new LinkedHashMap<>();
            for (Map<String, Object> o : finance) {
                if (!o.get("memberId").equals(u.id) || !o.get("type").equals(q.i("type", 1))) continue;
                String sym = (String) o.get("symbol");
                double[] in = income(o);
                Map<String, Object> row = new LinkedHashMap<>(o);
                row.put("incomeTotal", fmt(in[0], 8));
                row.put("incomeYesterday", fmt(in[1], 8));
                row.put("usdtValue", fmt((double) o.get("count") * ex.usd(sym, ex.now()), 2));
                Map<String, Object> g = bySymbol.computeIfAbsent(sym, k -> m("symbol", k, "symbolIcon", "", "count", 0.0, "profit", 0.0, "apy", o.get("apy"), "apyGap", 0.0, "orderList", new ArrayList<>()));
                g.put("count", (double) g.get("count") + (double) o.get("count"));
                g.put("profit", (double) g.get("profit") + in[0]);
                g.put("usdtValue", fmt((double) g.get("count") * ex.usd(sym, ex.now()), 2));
                ((List<Object>) g.get("orderList")).add(row);
            }
            return m("records", new ArrayList<>(bySymbol.values()));
        });
        api.auth("GET /financial/financial/order/income", (q, u) -> {
            double total = 0, yesterday = 0, value = 0;
            for (Map<String, Object> o : finance)
                if (o.get("memberId").equals(u.id)) {
                    double[] in = income(o);
                    total += in[0];
                    yesterday += in[1];
                    value += (double) o.get("count") * ex.usd((String) o.get("symbol"), ex.now());
                }
            return m("incomeTotal", fmt(total, 8), "incomeYesterday", fmt(yesterday, 8), "walletTotal", fmt(value, 2));
        });

        // ---- withdrawals
        api.auth("POST /uc/withdraw/check-address", (q, u) -> {
            protocol(q.s("protocol"));
            String net = q.s("protocol").split("_", 2)[1];
            if (!q.s("address").trim().matches(NET.get(net)[3])) throw new Err(500, "The address does not fit the " + net + " network");
            return null;
        });
        api.auth("POST /uc/withdraw-address-book/check", (q, u) -> {
            String a = q.s("address").trim();
            if (u.addressBook.stream().noneMatch(x -> a.equals(x.get("address"))) && u.recentAddresses.stream().noneMatch(x -> a.equals(x.get("address"))))
                throw new Err(500, "This address has not been used or saved before");
            return null;
        });
        api.auth("POST /uc/withdraw/code", (q, u) -> {
            ex.newCode("withdraw", u.account);
            return null;
        });
        api.auth("POST /uc/withdraw/create", (q, u) -> {
            String p = q.s("coinprotocol"), addr = q.s("address").trim();
            JsonObject c = protocol(p)[0];
            String net = p.split("_", 2)[1];
            if (!str(c, "unit").equalsIgnoreCase(q.s("coinName"))) throw new Err(500, "Network does not belong to " + q.s("coinName"));
            if (!addr.matches(NET.get(net)[3])) throw new Err(500, "The address does not fit the " + net + " network");
            BigDecimal money = positive(q, "money"), fee = dec(str(c, "withdrawFee"));
            if (money.compareTo(dec(str(c, "minWithdraw"))) < 0) throw new Err(500, "Below the minimum withdrawal " + str(c, "minWithdraw"));
            if (money.compareTo(dec(str(c, "maxWithdraw"))) > 0) throw new Err(500, "Above the maximum withdrawal " + str(c, "maxWithdraw"));
            BigDecimal[] w = u.wallet(str(c, "unit"));
            if (w[0].compareTo(money) < 0) throw new Err(500, "Insufficient balance");
            if (!code(u, "withdraw", q, "mobileCode", "emailCode", "googleCode")) throw new Err(500, "Wrong or expired verification code");
            w[0] = w[0].subtract(money);
            w[1] = w[1].add(money);
            u.recentAddresses.removeIf(x -> addr.equals(x.get("address")) && p.equals(x.get("protocol")));
            u.recentAddresses.add(0, m("id", String.valueOf(nextId++), "address", addr, "network", net, "protocol", p, "chainSymbol", str(c, "unit"),
                    "protocolName", net, "tag", q.s("memoTag"), "isSelect", false));
            int id = nextId++;
            Object[] to = owner.get(p + ":" + (memo(c) ? q.s("memoTag") : addr));
            timer.schedule(new TimerTask() { // sent: the frozen amount leaves; to an address of this exchange it arrives, less the fee
                @Override
                public void run() {
                    synchronized (ex) {
                        w[1] = w[1].subtract(money);
                        if (to != null) ((User) to[0]).wallet(str(c, "unit"))[0] = ((User) to[0]).wallet(str(c, "unit"))[0].add(money.subtract(fee).max(ZERO));
                    }
                }
            }, 10000);
            return m("id", id);
        });
        api.auth("GET /uc/withdraw-address-book/latest-withdraw", (q, u) -> u.recentAddresses);
        api.auth("POST /uc/withdraw-address-book/latest-withdraw/edit", (q, u) -> {
            entry(u.recentAddresses, q.s("id")).put("tag", q.s("tag"));
            return null;
        });
        api.auth("POST /uc/withdraw-address-book/latest-withdraw/delete", (q, u) -> {
            u.recentAddresses.remove(entry(u.recentAddresses, q.s("id")));
            return null;
        });
        api.auth("POST /uc/withdraw-address-book/page", (q, u) -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : u.addressBook) if (q.s("chainSymbol").isEmpty() || q.s("chainSymbol").equalsIgnoreCase((String) a.get("chainSymbol"))) l.add(a);
            int size = Math.max(q.i("pageSize", 20), 1), from = Math.min((Math.max(q.i("pageNo", 1), 1) - 1) * size, l.size());
            return m("records", l.subList(from, Math.min(from + size, l.size())));
        });
        api.auth("POST /uc/withdraw-address-book/add", (q, u) -> {
            Map<String, Object> a = bookEntry(q, String.valueOf(nextId++));
            if (u.addressBook.stream().anyMatch(x -> x.get("address").equals(a.get("address")) && x.get("protocol").equals(a.get("protocol"))))
                throw new Err(500, "This address is already saved");
            u.addressBook.add(0, a);
            return null;
        });
        api.auth("POST /uc/withdraw-address-book/edit", (q, u) -> {
            Map<String, Object> a = entry(u.addressBook, q.s("id"));
            a.putAll(bookEntry(q, q.s("id")));
            return null;
        });
        api.auth("POST /uc/withdraw-address-book/delete", (q, u) -> {
            u.addressBook.remove(entry(u.addressBook, q.s("id")));
            return null;
        });

        // ---- transfers to other users of the exchange (payment code)
        api.auth("POST /uc/internal-transfer/hot/coin/list", (q, u) -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject c : ex.coins.values()) l.add(m("unit", str(c, "unit"), "canRecharge", 1, "canWithdraw", 1, "canTransfer", 1, "imgUrl", ""));
            return l;
        });
        api.auth("POST /uc/internal-transfer/code", (q, u) -> {
            ex.newCode("transfer", u.account);
            return null;
        });
        api.auth("POST /uc/internal-transfer/transfer-check", (q, u) -> {
            transferCheck(q, u);
            return null;
        });
        api.auth("POST /uc/internal-transfer/transfer", (q, u) -> {
            User to = transferCheck(q, u);
            if (!code(u, "transfer", q, "mobileCode", "emailCode", "googleCode")) throw new Err(500, "Wrong or expired verification code");
            String coin = ex.coin(q.s("coinName")).get("unit").getAsString();
            BigDecimal a = q.d("amount");
            u.wallet(coin)[0] = u.wallet(coin)[0].subtract(a);
            to.wallet(coin)[0] = to.wallet(coin)[0].add(a);
            String t = String.valueOf(ex.now());
            if (Boolean.parseBoolean(q.s("qrTransfer")))
                received.add(0, m("userId", u.uid, "toUserId", to.uid, "createdTime", t, "updatedTime", t, "fromUserId", u.uid, "coinUnit", coin, "coinUrl", "", "remark", q.s("remark"), "amount", a.toPlainString()));
            return null;
        });
        api.auth("GET /uc/code-transfer/transferRecord/page", (q, u) -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> r : received) if (u.uid.equals(r.get("toUserId"))) l.add(r);
            int size = Math.max(q.i("pageSize", 20), 1), from = Math.min((Math.max(q.i("pageNo", 1), 1) - 1) * size, l.size());
            return m("records", l.subList(from, Math.min(from + size, l.size())));
        });

        // ---- pay orders (made by a merchant; here by POST /debug/pay-order)
        api.on("POST /debug/pay-order", q -> {
            synchronized (ex) {
                User u = ex.user(q.s("account")), payee = ex.user(q.s("payee"));
                if (u == null || payee == null) throw new Err(404, "No such account");
                JsonObject c = ex.coin(q.s("coin").isEmpty() ? "USDT" : q.s("coin"));
                if (c == null) throw new Err(500, "Unknown coin");
                String no = "PAY" + ex.now() + payOrders.size();
                payOrders.put(no, m("orderNo", no, "payer", u.id, "payee", payee, "coin", str(c, "unit"), "amount", positive(q, "amount"), "status", "UNPAID"));
                return m("orderNo", no);
            }
        });
        api.auth("POST /uc/pay/code", (q, u) -> {
            payOrder(u, q.s("orderNo"));
            ex.newCode("pay", u.account);
            return null;
        });
        api.auth("POST /uc/pay/confirmPay", (q, u) -> {
            Map<String, Object> o = payOrder(u, q.s("orderNo"));
            if (!code(u, "pay", q, "code")) throw new Err(500, "Wrong or expired verification code");
            BigDecimal a = (BigDecimal) o.get("amount");
            BigDecimal[] w = u.wallet((String) o.get("coin"));
            if (w[0].compareTo(a) < 0) throw new Err(500, "Insufficient balance");
            w[0] = w[0].subtract(a);
            BigDecimal[] to = ((User) o.get("payee")).wallet((String) o.get("coin"));
            to[0] = to[0].add(a);
            o.put("status", "PAID");
            return null;
        });
    }

    /** {total, yesterday's} income of a finance holding, in its coin: a whole day earns count * apy / 365. */
    double[] income(Map<String, Object> o) {
        long days = (ex.now() - (long) (double) o.get("dateCreated")) / 86400000L;
        double day = (double) o.get("count") * (double) o.get("apy") / 365;
        return new double[]{day * days, days > 0 ? day : 0};
    }

    Map<String, Object> payOrder(User u, String no) {
        Map<String, Object> o = payOrders.get(no);
        if (o == null || !o.get("payer").equals(u.id)) throw new Err(500, "No such pay order");
        if (!"UNPAID".equals(o.get("status"))) throw new Err(500, "This order is already paid");
        return o;
    }

    User transferCheck(Req q, User u) {
        User to = uid(q.s("uid"));
        if (to == u) throw new Err(500, "You cannot transfer to yourself");
        JsonObject c = ex.coin(q.s("coinName"));
        if (c == null) throw new Err(500, "Unknown coin");
        BigDecimal a = positive(q, "amount");
        if (a.compareTo(dec(str(c, "maxWithdraw"))) > 0) throw new Err(500, "Above the maximum transfer " + str(c, "maxWithdraw"));
        if (u.wallet(str(c, "unit"))[0].compareTo(a) < 0) throw new Err(500, "Insufficient balance");
        return to;
    }

    Map<String, Object> bookEntry(Req q, String id) {
        String p = q.s("protocol"), addr = q.s("address").trim();
        JsonObject c = protocol(p)[0];
        String net = p.split("_", 2)[1];
        if (!q.s("chainSymbol").isEmpty() && !q.s("chainSymbol").equalsIgnoreCase(str(c, "unit"))) throw new Err(500, "Network does not belong to " + q.s("chainSymbol"));
        if (!addr.matches(NET.get(net)[3])) throw new Err(500, "The address does not fit the " + net + " network");
        return m("id", id, "address", addr, "network", net, "protocol", p, "chainSymbol", str(c, "unit"), "protocolName", net, "tag", q.s("tag"), "isSelect", false);
    }

    static Map<String, Object> entry(List<Map<String, Object>> l, String id) {
        return l.stream().filter(x -> id.equals(x.get("id"))).findFirst().orElseThrow(() -> new Err(500, "No such address"));
    }
}
