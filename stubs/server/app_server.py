#!/usr/bin/env python3
"""Stand-in for the app server (https://service.example), for runs and tests on this machine.

It serves the endpoints the app calls, on loopback, from the data it holds in a JSON file that it
reads on every request (so a test can change it between requests).

    python3 stubs/server/app_server.py [--port 18080] [--data stubs/server/data.json]

The app is pointed at it by the daegu.server system property (pom.xml sets it for the tests).
"""
import argparse
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))


def load(path):
    with open(path, encoding='utf-8') as f:
        return json.load(f)


def version_check(data, params):
    return {'result': True, 'version': data['version']}


ROUTES = {
    ('POST', '/app/version/check.ubs'): version_check,
}


class Handler(BaseHTTPRequestHandler):
    data_path = os.path.join(HERE, 'data.json')

    def handle_method(self, method):
        url = urlparse(self.path)
        route = ROUTES.get((method, url.path))
        if route is None:
            self.send_error(404)
            return
        params = {k: v[-1] for k, v in parse_qs(url.query).items()}
        length = int(self.headers.get('Content-Length') or 0)
        body = self.rfile.read(length).decode('utf-8') if length else ''
        if body:
            if self.headers.get('Content-Type', '').startswith('application/json'):
                params.update(json.loads(body))
            else:
                params.update({k: v[-1] for k, v in parse_qs(body).items()})
        reply = route(load(self.data_path), params)
        payload = json.dumps(reply, ensure_ascii=False).encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def do_GET(self):
        self.handle_method('GET')

    def do_POST(self):
        self.handle_method('POST')

    def log_message(self, format, *args):
        pass


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument('--port', type=int, default=18080)
    parser.add_argument('--data', default=Handler.data_path)
    args = parser.parse_args()
    Handler.data_path = args.data
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('app server stand-in on http://127.0.0.1:%d' % args.port, flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
