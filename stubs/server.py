#!/usr/bin/env python3
"""Stand-in for Cyrilia's API server, which cannot be had here: a small working replacement.

It serves every call of the app's Retrofit interface (data/network/ApiService.kt) on 127.0.0.1,
from the courses, banners, tips and notifications in data.json and its own in-memory state: it
sends one-time codes (printed here, in place of the SMS gateway), signs users in, issues and
refreshes tokens, and keeps each user's profile and uploaded user_data rows.

    python3 stubs/server.py [--port 8080] [--token-lifetime 3600] [--data stubs/data.json]
"""
import argparse, json, os, random, secrets, string, sys, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

CODE_LIFETIME = 180

parser = argparse.ArgumentParser()
parser.add_argument("--port", type=int, default=8080)
parser.add_argument("--token-lifetime", type=int, default=3600, help="seconds an access token stays valid")
parser.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"))
args = parser.parse_args()
data = json.load(open(args.data, encoding="utf-8"))

codes = {}           # phone -> (code, expiry)
users = {}           # phone -> profile
user_data = {}       # phone -> {(key_id, key): row}
access_tokens = {}   # token -> (phone, expiry)
refresh_tokens = {}  # token -> phone


def new_tokens(phone):
    access, refresh = secrets.token_hex(16), secrets.token_hex(16)
    access_tokens[access] = (phone, time.time() + args.token_lifetime)
    refresh_tokens[refresh] = phone
    return {"access_token": access, "refresh_token": refresh, "token_type": "Bearer"}


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, body):
        raw = json.dumps(body, ensure_ascii=False).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def body(self):
        length = int(self.headers.get("Content-Length") or 0)
        return json.loads(self.rfile.read(length) or b"{}")

    def user(self):
        """The phone number behind a valid Bearer token, or None after answering 401."""
        token = (self.headers.get("Authorization") or "").removeprefix("Bearer ")
        phone, expiry = access_tokens.get(token, (None, 0))
        if phone is None or expiry < time.time():
            self.reply(401, {"message": "unknown or expired token"})
            return None
        return phone

    def do_GET(self):
        url = urlparse(self.path)
        if url.path == "/version":
            return self.reply(200, data["version"])
        phone = self.user()
        if phone is None:
            return
        if url.path == "/user/data":
            since = int(parse_qs(url.query).get("last_fetch_date", ["0"])[0])
            return self.reply(200, {
                "user": [users[phone]],
                "user_data": list(user_data[phone].values()),
                "courses": data["courses"],
                "notifications": [n for n in data["notifications"] if n["date"] > since],
            })
        if url.path == "/banners":
            return self.reply(200, {"banners": data["banners"]})
        if url.path == "/tip-of-day":
            tips = data["tips"]
            return self.reply(200, tips[time.gmtime().tm_yday % len(tips)])
        self.reply(404, {"message": "not found"})

    def do_POST(self):
        path, body = urlparse(self.path).path, self.body()
        if path == "/auth/send-otp":
            phone = body.get("phone_number", "")
            code = "".join(random.choice(string.digits) for _ in range(5))
            codes[phone] = (code, time.time() + CODE_LIFETIME)
            print(f"one-time code for {phone}: {code}", flush=True)
            return self.reply(200, {"message": "code sent"})
        if path == "/auth/verify-otp":
            phone = body.get("phone_number", "")
            code, expiry = codes.get(phone, (None, 0))
            if code is None or code != body.get("otp_code") or expiry < time.time():
                return self.reply(400, {"message": "wrong or expired code"})
            del codes[phone]
            if phone not in users:
                referral = "".join(random.choice(string.ascii_uppercase + string.digits) for _ in range(6))
                users[phone] = {"phone_number": phone, "first_name": "", "last_name": "", "job": "", "gender": "",
                                "birth_date": "", "referral_code": referral, "referred_by": ""}
                user_data[phone] = {}
            return self.reply(200, new_tokens(phone))
        if path == "/auth/refresh":
            phone = refresh_tokens.pop(body.get("refresh_token", ""), None)
            if phone is None:
                return self.reply(401, {"message": "unknown refresh token"})
            return self.reply(200, new_tokens(phone))
        if path == "/user/data":
            phone = self.user()
            if phone is None:
                return
            for row in body.get("user_data", []):
                key = (row["key_id"], row["key"])
                if key not in user_data[phone] or user_data[phone][key]["date"] <= row["date"]:
                    user_data[phone][key] = row
            return self.reply(200, {"message": "saved"})
        self.reply(404, {"message": "not found"})

    def do_PUT(self):
        if urlparse(self.path).path != "/user/profile":
            return self.reply(404, {"message": "not found"})
        phone = self.user()
        if phone is None:
            return
        body = self.body()
        profile = users[phone]
        for field in ("first_name", "last_name", "job", "birth_date", "gender"):
            profile[field] = body.get(field, profile[field])
        if body.get("invited_referral_code") and not profile["referred_by"]:
            profile["referred_by"] = body["invited_referral_code"]
        self.reply(200, {"message": "profile saved"})


print(f"Cyrilia stub API on http://127.0.0.1:{args.port}/", flush=True)
ThreadingHTTPServer(("127.0.0.1", args.port), Handler).serve_forever()
